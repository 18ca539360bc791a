/*
 * Data-binding id holder whose only field, _all, is zero.
 */
package cn.fenvomex.imagesegmentationyl;

public class BR {
    public static final int _all = 0;
}
