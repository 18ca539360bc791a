/*
 * Carries a single icon string, set at construction and exposed as a public field.
 */
package cn.fenvomex.imagesegmentationyl.event;

public class TemplateEvent {

    public String icon;

    public TemplateEvent(String icon) {
        this.icon = icon;
    }
}
