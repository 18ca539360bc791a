/*
 * Holds a label, a sex value and templates; Template is a non-static inner class, so each instance
 * belongs to an enclosing object.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import java.util.List;

public class TemplateCertificates {

    public String label;

    public String sex;

    public List<Template> template;

    public class Template {
        public String pictureTemplateCertificatesValue;
        public String pictureTemplateCertificatesImages;
    }

}
