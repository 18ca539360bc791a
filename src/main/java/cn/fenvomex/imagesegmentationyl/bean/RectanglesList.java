package cn.fenvomex.imagesegmentationyl.bean;

/**
 * A rectangle to fill in the image-fix request.
 */
public class RectanglesList {
    public int width;
    public int height;
    public int x;
    public int y;

    public RectanglesList(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }
}
