/*
 * Full-screen web page loaded from the "url" extra; the title bar follows each loaded page's title
 * and back closes the activity.
 */
package cn.fenvomex.imagesegmentationyl.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityWebHtmlBinding;

/**
 * Shows the page at the extra "url", titled by the page.
 */
public class WebHtmlActivity extends ActivityWhiteBase {
    ActivityWebHtmlBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_html);
        binding.titles.backIv.setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.titles.title.setText(title);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
