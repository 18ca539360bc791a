// Stand-in for the imaging module's IMGText: a text with its colour, font, stroke, shadow, style and id.
package me.minetsh.imaging.core;

public class IMGText {
    private final String text;
    private final int color;
    public String typeface;
    public String miaobiancolor;
    public String yinyingcolor;
    public String zitiType;
    public int ids;

    public IMGText(String text, int color, String typeface, String miaobiancolor, String yinyingcolor,
                   String zitiType, int ids) {
        this.text = text;
        this.color = color;
        this.typeface = typeface;
        this.miaobiancolor = miaobiancolor;
        this.yinyingcolor = yinyingcolor;
        this.zitiType = zitiType;
        this.ids = ids;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
