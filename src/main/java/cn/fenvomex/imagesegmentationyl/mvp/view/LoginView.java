/*
 * Callbacks for a completed registration and for a login that yields a token.
 */
package cn.fenvomex.imagesegmentationyl.mvp.view;

public interface LoginView {
    void registerSucceed();

    void loginSucceed(String token);
}
