/*
 * Declares an empty class with no fields, constructors or methods.
 */
package cn.fenvomex.imagesegmentationyl.bean;

public class LoginBean {
}
