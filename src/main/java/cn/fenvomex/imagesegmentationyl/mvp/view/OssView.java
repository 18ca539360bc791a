package cn.fenvomex.imagesegmentationyl.mvp.view;

public interface OssView {
    /** May be called on the upload's own thread. */
    void ossSucceed(String url);
}
