package cn.fenvomex.imagesegmentationyl.event;

/**
 * The local file of a cropped picture.
 */
public class CropEvent {
    private String path;

    public CropEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
