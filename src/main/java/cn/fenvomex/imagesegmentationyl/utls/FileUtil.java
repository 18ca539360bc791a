package cn.fenvomex.imagesegmentationyl.utls;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class FileUtil {
    /** A file name stem unique enough for one device: time plus a random number. */
    public static String getRandomFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date())
                + (new Random().nextInt(9000) + 1000);
    }
}
