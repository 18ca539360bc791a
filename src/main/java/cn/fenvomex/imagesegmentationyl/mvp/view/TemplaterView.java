/*
 * Callbacks that deliver two lists to a view: TemplateBean entries and TemplateCertificates
 * entries.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

import cn.fenvomex.imagesegmentationyl.bean.TemplateBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateCertificates;

import java.util.List;

public interface TemplaterView {
    void templaterView(List<TemplateBean> list);

    void pictureTemplateCertificates(List<TemplateCertificates> list);
}
