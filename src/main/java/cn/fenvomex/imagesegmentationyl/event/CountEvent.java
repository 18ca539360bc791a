package cn.fenvomex.imagesegmentationyl.event;

/**
 * The number of usage records selected.
 */
public class CountEvent {
    private int count;

    public CountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
