package cn.fenvomex.imagesegmentationyl.mvp.view;

public interface AllView {
    /** 1: the other-software entry is shown, 0: hidden. */
    void pictureApply(int type);
}
