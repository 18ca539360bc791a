package cn.fenvomex.imagesegmentationyl.utls;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class StringUtils {
    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Typeface names in the editor's order: default, songti, weiruanyahei, heiti, kaiti. */
    public static List<String> typefaceUtils() {
        return Arrays.asList("默认", "宋体", "微软雅黑", "黑体", "楷体");
    }

    /** The text style rows: colour, stroke, shadow, font style. */
    public static List<String> fontTypeUtils() {
        return Arrays.asList("颜色", "描边", "阴影", "字体");
    }
}
