/*
 * Builds an in-memory catalogue of photo size presets, each made of a label, a size text in
 * width*height millimetres and a count. Six static methods each return one category as a new
 * ArrayList of new objects. allList joins all six in a fixed order, so a caller may change any
 * returned list or entry without affecting later calls. Nothing is cached or shared between calls,
 * because every call rebuilds the objects. Labels and sizes both repeat, within and across
 * categories, so neither field is a unique key.
 */
package cn.fenvomex.imagesegmentationyl.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One preset with public mutable fields; all three are String or int, so default Java
 * serialization covers the whole object.
 */
public class IDPhotoUtilsBean implements Serializable {

    /**
     * Display label; not unique, since "英语四六级" appears three times in examinationList with three
     * different sizes.
     */
    public String name;

    /**
     * Width and height as text in the form "25mm*35mm"; nothing here parses it, so code needing
     * numbers has to split on '*' and drop the "mm" suffix.
     */
    public String size;

    /**
     * Every preset built in this class sets it to 8, and the class itself never reads it.
     */
    public int count;


    /**
     * Stores the three values as given, with no check on format, range or null.
     */
    public IDPhotoUtilsBean(String name, String size, int count) {
        this.name = name;
        this.size = size;
        this.count = count;
    }


    /**
     * 所有证件照
     */
    public static List<IDPhotoUtilsBean> allList() {
        // The order of the calls below fixes the index ranges in the result: rule 0–6, student
        // 7–21, exam 22–47, certificates 48–63, visa 64–78, other 79, for 80 entries in all;
        // reordering them shifts every later index.
        List<IDPhotoUtilsBean> idPhotoUtilsBeans = new ArrayList<>();
        idPhotoUtilsBeans.clear();
        // The general print sizes come first, so any display of allList starts with them.
        idPhotoUtilsBeans.addAll(ruleList());
        idPhotoUtilsBeans.addAll(studentIDList());
        idPhotoUtilsBeans.addAll(examinationList());
        idPhotoUtilsBeans.addAll(certificatesList());
        idPhotoUtilsBeans.addAll(visaList());
        idPhotoUtilsBeans.addAll(otherList());
        return idPhotoUtilsBeans;
    }

    /**
     * 规格照
     */
    public static List<IDPhotoUtilsBean> ruleList() {
        // Seven general print sizes, added in increasing order from 22mm*32mm up to 89mm*127mm.
        List<IDPhotoUtilsBean> idPhotoUtilsBeans = new ArrayList<>();
        idPhotoUtilsBeans.clear();
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("小一寸", "22mm*32mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("一寸", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("小二寸", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("二寸", "35mm*49mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("三寸", "55mm*84mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("四寸", "76mm*102mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("五寸", "89mm*127mm", 8));
        return idPhotoUtilsBeans;
    }

    /**
     * 学生证件照
     */
    public static List<IDPhotoUtilsBean> studentIDList() {
        // Fifteen entries; several different labels share 26mm*32mm or 35mm*49mm.
        List<IDPhotoUtilsBean> idPhotoUtilsBeans = new ArrayList<>();
        idPhotoUtilsBeans.clear();
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("毕业证(中小学)", "22mm*32mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("毕业证(成人教学)", "41mm*54mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("学士学位照", "33mm*48mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("学历证书照", "33mm*48mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("成人自考(电子照)", "30mm*40mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("毕业照(大学)", "35mm*49mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("毕业照(高中)", "35mm*49mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("毕业照(初中)", "35mm*49mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("学生照(中小学)", "26mm*32mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("入学照(香港)", "38mm*40mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("入学照(大学)", "26mm*32mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("入学照(小学)", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("入学照(初中)", "26mm*32mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("入学照(幼儿)", "26mm*32mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("高考报名", "41mm*54mm", 8));
        return idPhotoUtilsBeans;
    }

    /**
     * 考试证件照
     */
    public static List<IDPhotoUtilsBean> examinationList() {
        // Twenty-six entries, the largest category.
        List<IDPhotoUtilsBean> idPhotoUtilsBeans = new ArrayList<>();
        idPhotoUtilsBeans.clear();
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("教师资格证", "32mm*43mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("注会考试", "8mm*10mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("税务师考试", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("会计师(注会)", "15mm*19mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("全国计算机等级考试", "33mm*48mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("全国英语等级考试", "33mm*48mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("护士资格证", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("考研", "45mm*60mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("韩语考试", "30mm*40mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("日语考试", "30mm*40mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("计算机考试", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("公务员考试", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("医护英语", "25mm*38mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("商务英语", "25mm*34mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("学位英语", "33mm*48mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("英语三级", "33mm*48mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("英语四六级", "26mm*37mm", 8));
        // Second of three entries with this label, each with a different size, so only their
        // position in the list tells them apart.
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("英语四六级", "12mm*16mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("英语四六级", "20mm*27mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("特岗教师", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("幼师资格证", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("教师证(中小学)", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("护士证(电子)", "30mm*40mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("护士证(资格证)", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("护士考试", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("会计证", "25mm*35mm", 8));
        return idPhotoUtilsBeans;
    }

    /**
     * 证件照
     */
    public static List<IDPhotoUtilsBean> certificatesList() {
        // Sixteen entries; "考研照" here uses 33mm*48mm while "考研" in examinationList uses 45mm*60mm,
        // so similar labels in different categories can disagree.
        List<IDPhotoUtilsBean> idPhotoUtilsBeans = new ArrayList<>();
        idPhotoUtilsBeans.clear();
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("国家司法考试", "35mm*53mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("退役军人优待证", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("社保证(无回执)", "26mm*32mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("二级建造师证", "35mm*49mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("一级建造师证(冲印版)", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("一级建造师证(电子版)", "34mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("健康证", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("警官证", "34mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("人力资源管理师", "35mm*49mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("人力资源资格证", "14mm*18mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("建造师", "33mm*48mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("雅思", "33mm*48mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("普通话", "33mm*48mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("医师资格证", "25mm*35mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("考研照", "33mm*48mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("法律资格证", "35mm*53mm", 8));
        return idPhotoUtilsBeans;
    }

    /**
     * 签证照
     */
    public static List<IDPhotoUtilsBean> visaList() {
        // Fifteen entries, twelve of which use 35mm*45mm.
        List<IDPhotoUtilsBean> idPhotoUtilsBeans = new ArrayList<>();
        idPhotoUtilsBeans.clear();
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("新西兰签证", "76mm*102mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("文莱签证", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("挪威签证", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("俄罗斯签证", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("意大利签证", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("瑞士签证", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("澳大利亚签证", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("法国签证", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("越南签证", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("泰国签证", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("日本护照", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("韩国签证", "35mm*45mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("英国签证", "35mm*45mm", 8));
        // One of the only two square sizes in the catalogue, the other being 45mm*45mm on the next
        // line.
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("美国签证", "51mm*51mm", 8));
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("日本签证", "45mm*45mm", 8));
        return idPhotoUtilsBeans;
    }

    /**
     * 其他
     */
    public static List<IDPhotoUtilsBean> otherList() {
        // A single entry, so allList always ends with it at index 79.
        List<IDPhotoUtilsBean> idPhotoUtilsBeans = new ArrayList<>();
        idPhotoUtilsBeans.clear();
        idPhotoUtilsBeans.add(new IDPhotoUtilsBean("简历照", "25mm*35mm", 8));
        return idPhotoUtilsBeans;
    }

}
