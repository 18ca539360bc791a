/*
 * Fixed colour choices as "#RRGGBB" strings; each call builds a new fixed-size list, so adding or
 * removing throws.
 */
package cn.fenvomex.imagesegmentationyl.utls;

import java.util.Arrays;
import java.util.List;

public class ColorUtils {
    /** Text colours. */
    public static List<String> ColorUtils() {
        return Arrays.asList("#FFFFFF", "#000000", "#F03958", "#FF9800", "#FFEB3B", "#4CAF50",
                "#438EDB", "#3F51B5", "#9C27B0", "#795548", "#9E9E9E");
    }

    /** ID-photo backgrounds; "#438EDB" is the default. */
    public static List<String> IDPhotoColorUtils() {
        // The default comes first, so index 0 is the default background.
        return Arrays.asList("#438EDB", "#FFFFFF", "#D9001B", "#2F5597", "#8DB6E2", "#DCDCDC");
    }
}
