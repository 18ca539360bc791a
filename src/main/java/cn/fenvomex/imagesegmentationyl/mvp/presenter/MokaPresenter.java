/*
 * Sends an image together with either a mask or a list of rectangles to AppData.MoKaUrl via
 * getRetrofitMoka, and passes the returned MokaBean to MokaView. The three imageFix overloads
 * differ only in how they build the body: from file paths read and Base64-encoded, from "x,y"
 * point strings turned into RectanglesList entries, or from in-memory Bitmaps compressed to JPEG.
 * For this service success is code 0, unlike the 200 checked by the other presenters. Other codes
 * show the server message, and errors show e.toString() as a toast. Only the two path-based
 * overloads use the shared LoadingPicDialog.
 */
package cn.fenvomex.imagesegmentationyl.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.bean.MokaBean;
import cn.fenvomex.imagesegmentationyl.bean.RectanglesList;
import cn.fenvomex.imagesegmentationyl.dialog.LoadingPicDialog;
import cn.fenvomex.imagesegmentationyl.mvp.view.MokaView;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

public class MokaPresenter {
    private MokaView view;
    private Context context;

    public MokaPresenter(Context context, MokaView view) {
        this.context = context;
        this.view = view;
        dialog = new LoadingPicDialog(context);//初始化dialog
    }

    private final LoadingPicDialog dialog;

    /**
     * Both files are read fully into memory on the calling thread before the request is
     * subscribed, and a read failure throws IOException to the caller.
     */
    public void imageFix(String imagePath, String maskPath) throws IOException {
        dialog.show();//显示加载
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitMoka(AppData.MoKaUrl).create(IService.class);

        //待填充图片
        HashMap map = new HashMap();
        byte[] fileContent = Files.readAllBytes(Paths.get(imagePath));
        // java.nio.file and java.util.Base64 exist on Android only from API level 26, and the
        // basic encoder inserts no line breaks.
        String base64 = Base64.getEncoder().encodeToString(fileContent);
        map.put("base64", base64);

        //填充mask
        byte[] maskFileContent = Files.readAllBytes(Paths.get(maskPath));
        String maskBase64 = Base64.getEncoder().encodeToString(maskFileContent);
        map.put("maskBase64", maskBase64);
        service.imageFix(RetrofitUtil.getRetrofitUtil().getTypeToBody(map))//以实体类为单位 生成请求头 请求体 并打接口 返回Observable被观察者
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new Observer<XResponse<MokaBean>>() {//观察者
                    @Override
                    public void onSubscribe(Disposable d) { //观察者和被观察者绑定
                    }

                    //请求成功
                    @Override
                    public void onNext(XResponse<MokaBean> response) {
                        dialog.dismiss();//隐藏加载
                        // Here code 0 is the success value. For example, a code of 200 would show
                        // getMsg() in a toast.
                        if (response != null && response.getCode() == 0) {
                            view.onMokaView(response.getData());//传输数据
                        } else {
                            UITools.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();//隐藏加载
                        // e.toString() shows the exception class name followed by its message.
                        UITools.showToast(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A null or empty points list returns at once, before the dialog is shown or any file is read.
     */
    public void imageFix(String imagePath, List<String> points, int width, int height) throws IOException {
        if (points == null || points.size() == 0) {
            return;
        }

        dialog.show();//显示加载
        //手动画矩形
        List<RectanglesList> rectangles = new ArrayList<>();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitMoka(AppData.MoKaUrl).create(IService.class);

        //待填充图片
        HashMap map = new HashMap();
        byte[] fileContent = Files.readAllBytes(Paths.get(imagePath));
        String base64 = Base64.getEncoder().encodeToString(fileContent);
        map.put("base64", base64);

        //填充mask
        for (int i = 0; i < points.size(); i++) {
            String point = points.get(i);
            // A point without a comma is skipped. For example, "120,45" with width 300 and height
            // 200 adds RectanglesList(300, 200, 120, 45), and a part that is not numeric throws
            // NumberFormatException.
            if (point.indexOf(",") != -1) {
                String[] split = point.split(",");
                rectangles.add(new RectanglesList(width, height, Integer.valueOf(split[0]), Integer.valueOf(split[1])));
            }

        }
        // This body has no maskBase64, only the rectangles list. If every point lacked a comma,
        // the list is sent empty.
        map.put("rectangles", rectangles);
        service.imageFix(RetrofitUtil.getRetrofitUtil().getTypeToBody(map))//以实体类为单位 生成请求头 请求体 并打接口 返回Observable被观察者
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new Observer<XResponse<MokaBean>>() {//观察者
                    @Override
                    public void onSubscribe(Disposable d) { //观察者和被观察者绑定
                    }

                    //请求成功
                    @Override
                    public void onNext(XResponse<MokaBean> response) {
                        dialog.dismiss();//隐藏加载
                        if (response != null && response.getCode() == 0) {
                            view.onMokaView(response.getData());//传输数据
                        } else {
                            UITools.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();//隐藏加载
                        UITools.showToast(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Both bitmaps are encoded on the calling thread before the request, and no dialog is shown.
     */
    public void imageFix(Bitmap bitmap, Bitmap maskBitmap) {

        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitMoka(AppData.MoKaUrl).create(IService.class);
        HashMap map = new HashMap();
        map.put("base64", bitmapToBase64(bitmap));
        map.put("maskBase64", bitmapToBase64(maskBitmap));
        service.imageFix(RetrofitUtil.getRetrofitUtil().getTypeToBody(map))//以实体类为单位 生成请求头 请求体 并打接口 返回Observable被观察者
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribeOn(Schedulers.io())//子线程中执行
                .subscribe(new Observer<XResponse<MokaBean>>() {//观察者
                    @Override
                    public void onSubscribe(Disposable d) { //观察者和被观察者绑定
                    }

                    //请求成功
                    @Override
                    public void onNext(XResponse<MokaBean> response) {
                        if (response != null && response.getCode() == 0) {
                            view.onMokaView(response.getData());//传输数据
                        } else {
                            UITools.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.showToast(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Compresses to JPEG at quality 100 in memory, so any transparency is lost, and then
     * Base64-encodes the bytes without line breaks.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        if (bytes == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(baos.toByteArray());
    }
}
