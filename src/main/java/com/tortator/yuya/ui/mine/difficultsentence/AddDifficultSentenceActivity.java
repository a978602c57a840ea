/*
 * Screen for adding a difficult sentence, adding a vocabulary word or editing an existing word,
 * all through one form of English text and Chinese translation. The static newInstance overloads
 * pack the type, book id and optional aid and prefill strings into the intent extras. onInitView
 * reads them back, sets the heading and prefills the fields. Confirm runs addSentence, which
 * validates the input and picks one of three POST requests based on the type and on whether aid is
 * present. A successful request shows a toast and finishes the activity.
 */
package com.tortator.yuya.ui.mine.difficultsentence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.network.http.callback.ICallback;
import com.ixvera.network.mvp.activity.BaseMVPActivity;
import com.tortator.yuya.R;
import com.tortator.yuya.databinding.ActivityAddDifficultSentenceBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加难句/生词界面
 * 
 * 功能说明：
 * 1. 用于添加难句或生词，或编辑已有生词
 * 2. 支持输入英文原文和中文翻译
 * 3. 难句和生词的UI界面一致，只是文案不同
 *    - 难句：显示"难句内容"
 *    - 生词：显示"生词内容"，编辑时显示"编辑生词"
 * 
 * 使用场景：
 * - 通过启动模式参数区分添加难句还是生词
 * 
 */
public class AddDifficultSentenceActivity extends BaseMVPActivity<ActivityAddDifficultSentenceBinding> {
    
    /**
     * 启动模式：0=添加难句，1=添加生词
     */
    private int type;
    
    /**
     * 课本ID
     */
    private String bookId;
    
    /**
     * 生词ID（用于编辑生词）
     */
    private String aid;
    
    /**
     * 英文原文（预填充）
     */
    private String enWord;
    
    /**
     * 中文翻译（预填充）
     */
    private String cnWord;
    
    /**
     * 启动AddDifficultSentenceActivity
     * @param context 上下文
     * @param type 启动模式：0=添加难句，1=添加生词
     * @param bookId 课本ID
     */
    public static void newInstance(Context context, int type, String bookId) {
        // Delegates with null prefill values, which the full overload then leaves out of the
        // extras.
        newInstance(context, type, bookId, null, null);
    }
    
    /**
     * 启动AddDifficultSentenceActivity（添加难句/生词，支持预填充内容）
     * @param context 上下文
     * @param type 启动模式：0=添加难句，1=添加生词
     * @param bookId 课本ID
     * @param enWord 英文原文（预填充）
     * @param cnWord 中文翻译（预填充）
     */
    public static void newInstance(Context context, int type, String bookId, String enWord, String cnWord) {
        // Passes a null aid, so the screen opens in add mode rather than edit mode.
        newInstance(context, type, bookId, null, enWord, cnWord);
    }
    
    /**
     * 启动AddDifficultSentenceActivity（编辑生词）
     * @param context 上下文
     * @param type 启动模式：0=添加难句，1=添加生词
     * @param bookId 课本ID
     * @param aid 生词ID（编辑时使用）
     * @param enWord 英文原文（预填充）
     * @param cnWord 中文翻译（预填充）
     */
    public static void newInstance(Context context, int type, String bookId, String aid, String enWord, String cnWord) {
        Intent intent = new Intent(context, AddDifficultSentenceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("bookId", bookId);
        // Null or empty strings are not stored, so onInitView falls back to its "" defaults; an
        // absent aid is what marks add mode.
        if (aid != null && !aid.isEmpty()) {
            bundle.putString("aid", aid);
        }
        if (enWord != null && !enWord.isEmpty()) {
            bundle.putString("enWord", enWord);
        }
        if (cnWord != null && !cnWord.isEmpty()) {
            bundle.putString("cnWord", cnWord);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    
    @Override
    protected void onInitView() {
        // 获取启动参数
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any type other than 0 is treated as word mode. If there are no extras, type keeps
            // its default of 0 and the strings stay null, which TextUtils.isEmpty treats as empty.
            type = extras.getInt("type", 0);
            bookId = extras.getString("bookId", "");
            aid = extras.getString("aid", "");
            enWord = extras.getString("enWord", "");
            cnWord = extras.getString("cnWord", "");
        }
        
        // 根据模式设置标题
        if (type == 0) {
            // 添加难句
            mBinding.tvContent.setText("难句内容");
        } else {
            // 添加生词或编辑生词
            if (!TextUtils.isEmpty(aid)) {
                // 编辑生词
                mBinding.tvContent.setText("编辑生词");
            } else {
                // 添加生词
                mBinding.tvContent.setText("生词内容");
            }
        }
        
        // 预填充英文原文和中文翻译
        if (!TextUtils.isEmpty(enWord)) {
            // Prefill applies in every mode, so an edit shows the stored word and a sentence add
            // can open with text already filled in.
            mBinding.etEnglishContent.setText(enWord);
        }
        if (!TextUtils.isEmpty(cnWord)) {
            mBinding.etChineseTranslation.setText(cnWord);
        }
    }
    
    /**
     * Only the confirm button gets a handler; validation and routing happen at click time, using
     * the fields read in onInitView.
     */
    @Override
    protected void onEvent() {
        // 确定按钮点击事件
        click(mBinding.btnConfirm, v -> addSentence());
    }
    
    @Override
    protected Boolean isBarStatusFull() {
        return true;
    }
    
    /**
     * 添加难句/生词
     */
    private void addSentence() {
        // 获取输入内容
        String englishContent = mBinding.etEnglishContent.getText().toString().trim();
        String chineseContent = mBinding.etChineseTranslation.getText().toString().trim();
        
        // 验证输入
        if (TextUtils.isEmpty(englishContent)) {
            // Checks run in order: English text, then translation, then book id. The first one
            // that fails shows its toast and returns, so no request is sent.
            if (type == 0) {
                toast("请输入难句内容");
            } else {
                toast("请输入生词内容");
            }
            return;
        }
        
        if (TextUtils.isEmpty(chineseContent)) {
            toast("请输入翻译");
            return;
        }
        
        // 验证课本ID
        if (TextUtils.isEmpty(bookId)) {
            toast("课本ID不能为空");
            return;
        }
        
        // 根据类型调用不同的API
        if (type == 0) {
            // 添加难句
            addDifficultSentence(englishContent, chineseContent);
        } else {
            // 添加生词或编辑生词
            if (!TextUtils.isEmpty(aid)) {
                // 编辑生词
                editVocabularyNotebook(englishContent, chineseContent);
            } else {
                // 添加生词
                addVocabularyNotebook(englishContent, chineseContent);
            }
        }
    }
    
    /**
     * 添加难句
     * @param englishContent 英文原文
     * @param chineseContent 中文翻译
     */
    private void addDifficultSentence(String englishContent, String chineseContent) {
        Map<String, Object> params = new HashMap<>();
        // The sentence request sends the text as name and cn_name and ties it to the book through
        // sentencecourselist_id.
        params.put("name", englishContent);
        params.put("cn_name", chineseContent);
        params.put("sentencecourselist_id", bookId);
        
        // On success the activity finishes. When the caller is DifficultSentenceActivity, its
        // onResume then reloads page 1 and the new entry appears.
        mPresenter.addPost2("6916fd4304b7b", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                toast("添加成功");
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
    
    /**
     * 添加生词
     * @param englishContent 英文原文
     * @param chineseContent 中文翻译
     */
    private void addVocabularyNotebook(String englishContent, String chineseContent) {
        Map<String, Object> params = new HashMap<>();
        // Word requests use en_word and cn_word, and the book goes under wordcourselist_id instead
        // of the sentence key.
        params.put("en_word", englishContent);
        params.put("cn_word", chineseContent);
        params.put("wordcourselist_id", bookId);
        
        mPresenter.addPost2("691abd12301bd", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                toast("添加成功");
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
    
    /**
     * 编辑生词
     * @param englishContent 英文原文
     * @param chineseContent 中文翻译
     */
    private void editVocabularyNotebook(String englishContent, String chineseContent) {
        // 验证生词ID
        if (TextUtils.isEmpty(aid)) {
            // addSentence calls this only with a non-empty aid, so on that path this check never
            // fires.
            toast("生词ID不能为空");
            return;
        }
        
        Map<String, Object> params = new HashMap<>();
        // An edit identifies the word by aid alone and sends no book id; bookId is still required
        // because addSentence checks it in every mode.
        params.put("aid", aid);
        params.put("en_word", englishContent);
        params.put("cn_word", chineseContent);
        
        mPresenter.addPost2("691c0ade18e60", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                toast("编辑成功");
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
    
    @Override
    protected int onLayoutId() {
        return R.layout.activity_add_difficult_sentence;
    }
}
