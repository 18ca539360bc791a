/*
 * One month's label with its usage log entries; each entry pairs an original and a result image
 * address.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import java.util.List;

/**
 * The usage records of one month.
 */
public class RecordBean {
    public String yearMonthDate;
    public List<PictureFunctionLogList> pictureFunctionLogList;

    public static class PictureFunctionLogList {
        public String pictureFunctionLogUId;
        public String pictureFunctionUId;
        public String pictureFunctionLogOriginalAddress;//原图
        public String pictureFunctionLogFinalAddress;//结果图
        /**
         * The default 0 means unselected until setType changes it.
         */
        private int type;//本地选中状态 1 选中

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
