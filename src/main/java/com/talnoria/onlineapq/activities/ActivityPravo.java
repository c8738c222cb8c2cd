package com.talnoria.onlineapq.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talnoria.onlineapq.Config;
import com.talnoria.onlineapq.R;

public class ActivityPravo extends AppCompatActivity {

    WebView wv_privacy_policy;
    ProgressBar progressBar;
    Button btn_failed_retry;
    View lyt_failed;
    TextView pravoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setupToolbar();
         // These lookups must finish before displayData, because loadData later dereferences
         // wv_privacy_policy, progressBar and lyt_failed when the delayed task runs.
         wv_privacy_policy = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        btn_failed_retry = (Button) findViewById(R.id.failed_retry);
        lyt_failed = findViewById(R.id.lyt_failed);
        displayData();
    }


    /**
     * The title and up button are set only when setSupportActionBar produced an action bar;
     * otherwise the toolbar keeps its layout defaults.
     */
    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Правообладателям");
        }
    }

    public void displayData() {
        // A Handler built without a Looper binds to the calling thread's looper. Called from
        // onCreate, that is the main thread, so loadData touches the views on the UI thread after
        // the 1000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 1000);
    }

    public void loadData(){
        // Config.email appears twice, once as the mailto target and once as the visible link text,
        // so the address shown always matches the one the link opens.
        String html = "<p align=\"justify\">Данное приложение действует в соответствии с законодательством Российской Федерации о защите информации и авторских прав.</p>\n        <p>Весь размещенный в приложении контент представляет собой материал, находящийся в свободном доступе для просмотра в сети Интернет.</p>\n        <p>Администрация приложения также не осуществляет деятельность, связанную с публикацией нелицензионного контента, незаконно украденного и находящегося под защитой правообладателей. Автоматизированная система публикует только находящийся в свободном доступе материал из открытых источников.</p>\n        <p>Администрация приложения всегда открыта для сотрудничества с правообладателями. Если Ваши исключительные права на объекты авторской собственности нарушаются каким-либо образом с использованием данного приложения (размещение информации, защищенной авторским правом), администрация готова оказать Вам содействие и удалить с сайта соответствующие материалы.</p>\n        <p>При возникновении спорных ситуаций мы просим Вас прислать нам письмо в электронном виде, где необходимо указать следующее:<br>\n\n    1. Документальное подтверждение Ваших прав на материал, защищённый авторским правом: отсканированный документ с печатью, либо email с официального почтового домена компании правообладателя, либо иная информация, позволяющая однозначно идентифицировать Вас как правообладателя данного материала.</br>\n    2. Название фильмов, опубликованные с нарушением авторских прав.</p>\n\n  <p>При получении письма, содержащего данное подтверждение, в течение 48 часов мы удалим из приложения защищенный авторским правом контент.</p>\n"
                +"По вопросам просим Вас обращаться на почту <a href=\"mailto:"+ Config.email+"\">"+ Config.email +"</a>";

        wv_privacy_policy.setBackgroundColor(Color.parseColor("#ffffff"));
        wv_privacy_policy.setFocusableInTouchMode(false);
        wv_privacy_policy.setFocusable(false);
        wv_privacy_policy.getSettings().setDefaultTextEncodingName("UTF-8");
        wv_privacy_policy.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wv_privacy_policy.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // API 19 and above draw the WebView on a hardware layer, while older versions fall back to
        // a software layer.
        if (Build.VERSION.SDK_INT >= 19) {
            wv_privacy_policy.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            wv_privacy_policy.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The font size comes from an integer resource, so it can differ by resource qualifiers
        // without any code change.
        wv_privacy_policy.getSettings().setDefaultFontSize(getResources().getInteger(R.integer.font_size));
        // The MIME type names UTF-8 so the Cyrillic text decodes correctly, matching the default
        // encoding set on the settings above.
        wv_privacy_policy.loadData(html, "text/html; charset=UTF-8", "utf-8");

        // Both indicators are hidden right after loadData is called, without waiting for the page
        // to finish rendering; nothing in this class makes lyt_failed visible.
        progressBar.setVisibility(View.GONE);
        lyt_failed.setVisibility(View.GONE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the id the toolbar's up button reports. Returning true marks
            // the event consumed, and every other item goes to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
