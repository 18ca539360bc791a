/*
 * Carries no data, so its arrival is the whole message to subscribers.
 */
package cn.fenvomex.imagesegmentationyl.event;

public class RefurbishEvent {
    public RefurbishEvent() {
    }
}
