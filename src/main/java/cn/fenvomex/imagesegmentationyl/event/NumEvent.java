/*
 * Carries no data; HomeFragment reacts to it by re-requesting the unread count.
 */
package cn.fenvomex.imagesegmentationyl.event;

public class NumEvent {
    public NumEvent() {
    }
}
