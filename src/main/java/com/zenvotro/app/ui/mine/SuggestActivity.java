/*
 * Screen where the user writes feedback text, attaches pictures and submits it, or switches tab to
 * read earlier replies. initView installs a text filter and asks the presenter for the first page
 * of replies. Tapping the grid's add tile opens the picture selector, and its pick returns through
 * onActivityResult. There it is encoded to Base64 and uploaded, and each URL the presenter hands
 * back is appended to uploadImgS, which the grid adapter shares. onCommit joins those URLs with
 * "@" and sends them with the text, and the presenter reports back through feedbackResult,
 * upload_imageResult and getResult.
 */
package com.zenvotro.app.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.ReplyBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.PictureSelectorConfig;
import com.zenvotro.app.utils.ImageUtils;
import com.zenvotro.app.widget.TimerDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@Route(path = "/mine/SuggestActivity")
public class SuggestActivity extends BaseActivity<SuggestPresenter> implements SuggestContract.View {
    private final static String TAG = "SuggestActivity";

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.suggest_line)
    View suggestLine;
    @BindView(R.id.suggest_layout)
    RelativeLayout suggestLayout;
    @BindView(R.id.complaint_line)
    View complaintLine;
    @BindView(R.id.complaint_layout)
    RelativeLayout complaintLayout;
    @BindView(R.id.suggest_et)
    EditText suggestEt;
    @BindView(R.id.suggest_photo_rv)
    RecyclerView suggestPhotoRv;
    @BindView(R.id.commit_bt)
    Button commitBt;
    @BindView(R.id.recyclerView_reply)
    RecyclerView recyclerView_reply;
    @BindView(R.id.ll_suggest)
    LinearLayout mLlSuggest;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    /**
     * Created only when getResult receives a non-empty reply list; until then the reply
     * RecyclerView has no adapter.
     */
    private SuggestReplyAdapter replyAdapter;
    /**
     * 判断当前是哪个页面类型
     * true 为建议界面
     * false 为投诉界面
     */
    private boolean isSuggest = true;

    /**
     * URLs from successful uploads, in upload order. setList hands the photo adapter this same
     * list object, not a copy, so its contents are exactly what the grid shows.
     */
    private List<String> uploadImgS = new ArrayList<>();
    private SuggestPhotosAdapter mImgAdapter;


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_suggest;
    }

    @Override
    protected SuggestPresenter initPresenter() {
        return new SuggestPresenter();
    }

    @Override
    protected void initView() {
        titleTv.setText("投诉和平台回复");
        setStatusView();

        // Five columns match the adapter's limit of five pictures, so the grid always fits on one
        // row: four pictures plus the add tile, or five pictures.
        mImgAdapter = new SuggestPhotosAdapter(this, mOnAddPicClickListener);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        suggestPhotoRv.setLayoutManager(manager);
        suggestPhotoRv.setAdapter(mImgAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        recyclerView_reply.setLayoutManager(manager1);

        // The screen starts on the form, with the text box, commit button and tabs visible and the
        // reply list hidden. The replies (type "9", page 0, 20 per page) are still fetched now so
        // they are ready when the other tab is opened.
        showLeft(true);
        mPresenter.getFeedBack("9", 0, 20);

        // Any inserted text containing a character in these ranges is refused. Returning "" drops
        // the whole inserted chunk, not just the matching character, so a paste of "ok" plus one
        // such symbol inserts nothing. Returning null keeps the input as typed.
        InputFilter filter = new InputFilter() {
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (emoji.matcher(source).find()) {
                    ToastUtils.showShort("不支持输入表情");
                    return "";
                } else {
                    return null;
                }
            }
        };
        suggestEt.setFilters(new InputFilter[]{filter});
    }

    /**
     * Underlines the active tab from isSuggest. INVISIBLE rather than GONE keeps the hidden line's
     * space, so the tab row does not shift when switching.
     */
    private void setStatusView() {
        if (isSuggest) {
            suggestLine.setVisibility(View.VISIBLE);
            complaintLine.setVisibility(View.INVISIBLE);
        } else {
            suggestLine.setVisibility(View.INVISIBLE);

            complaintLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows the form and commit button, false shows the reply list instead. The tab bar stays
     * visible either way so the user can switch back.
     */
    private void showLeft(boolean isShow) {
        if (isShow) {
            mLlSuggest.setVisibility(View.VISIBLE);
            commitBt.setVisibility(View.VISIBLE);
            mLlTab.setVisibility(View.VISIBLE);
            recyclerView_reply.setVisibility(View.GONE);

        } else {
            mLlSuggest.setVisibility(View.GONE);
            commitBt.setVisibility(View.GONE);
            mLlTab.setVisibility(View.VISIBLE);
            recyclerView_reply.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter calls this when the add tile is tapped; onActivityResult handles only
     * PictureConfig.CHOOSE_REQUEST results.
     */
    private SuggestPhotosAdapter.onAddPicClickListener mOnAddPicClickListener = new SuggestPhotosAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelectorConfig.initSingleConfig4(SuggestActivity.this);
        }
    };

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.suggest_layout)
    public void onSuggestLayout(View view) {
        showLeft(true);
        // The flag must be set before setStatusView, which reads it to move the underline.
        isSuggest = true;
        setStatusView();
    }

    @OnClick(R.id.complaint_layout)
    public void onComplaintLayout(View view) {
        showLeft(false);
        isSuggest = false;
        setStatusView();
    }

    @OnClick(R.id.commit_bt)
    public void onCommit(View view) {
        // Trimmed so that whitespace-only input counts as empty and is refused with a toast before
        // any request.
        String suggestStr = suggestEt.getText().toString().trim();
        if (TextUtils.isEmpty(suggestStr)) {
            ToastUtils.showShort("请详细写下您的建议或投诉");
            return;
        }
        // Joins the uploaded URLs with "@" and no trailing separator: ["a", "b", "c"] gives
        // "a@b@c", a single URL stays as it is, and no uploads give an empty string, which is
        // still sent.
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < uploadImgS.size(); i++) {
            if (i < uploadImgS.size() - 1) {
                sb.append(uploadImgS.get(i) + "@");
            } else {
                sb.append(uploadImgS.get(i));
            }
        }
        // Uses the same type "9" as the reply fetch in initView.
        mPresenter.feedback(suggestStr, "9", sb.toString());
    }

    @Override
    public void feedbackResult(String msg) {
        // Reached only after the presenter sees code 200 for the submission.
        TimerDialog timerDialog = new TimerDialog(this, "提交成功,谢谢您宝贵的建议", "秒后返回个人中心");
        timerDialog.show();
    }


    /**
     * Each successful upload adds one picture to the grid; once five URLs are held, the adapter
     * drops the add tile.
     */
    @Override
    public void upload_imageResult(String imgUrl) {
        uploadImgS.add(imgUrl);
        mImgAdapter.setList(uploadImgS);
        mImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void getResult(List<ReplyBean> data) {
        // A null or empty page leaves the list as it was; a non-empty page replaces any earlier
        // adapter.
        if (data != null && data.size() > 0) {
            replyAdapter = new SuggestReplyAdapter(data);
            recyclerView_reply.setAdapter(replyAdapter);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only the first picked item is uploaded. If decoding the bitmap throws, the user
                // is told and no request is sent.
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                if (!resultList.isEmpty()) {
                    // 取第一张图片转为 Base64 后上传
                    String filePath = resultList.get(0).getPath();
                    File file = new File(filePath);
                    // A file Uri lets MediaStore decode the picked image through the content
                    // resolver.
                    Uri uri = Uri.fromFile(file);
                    String urlImg = "";
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                        // The whole decoded bitmap is turned into one Base64 string by ImageUtils
                        // and passed as the img argument.
                        urlImg = ImageUtils.bitmapToBase64NONseal(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("图片读取失败");
                        return;
                    }
                    // The id is user_id, "@" and a random integer from 0 to 99; Math.random()
                    // returning 0.427 gives 42.7, which the cast cuts to 42. The URL comes back
                    // later through upload_imageResult.
                    mPresenter.upload_image(CommonConstant.UPLOAD_IMAGE_URL, CommonConstant.app_key, CommonConstant.app_secret, CommonConstant.user_id + "@" + (int) (Math.random() * 100), "e", urlImg);
                }
                break;
            default:
                break;
        }
    }


}
