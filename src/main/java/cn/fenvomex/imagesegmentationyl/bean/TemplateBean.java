/*
 * Holds a site name, a replacement image text and a list of nested Template image entries.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import java.util.List;

public class TemplateBean {

	public String siteName;

	public List<Template> template;

	public String pictureTemplateSkyReplaceImage;

	public class Template {

		public String pictureTemplateImage;

	}

}
