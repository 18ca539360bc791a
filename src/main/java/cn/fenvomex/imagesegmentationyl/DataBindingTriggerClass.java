/*
 * Empty class: it declares no members and holds no state.
 */
package cn.fenvomex.imagesegmentationyl;

public class DataBindingTriggerClass {
}
