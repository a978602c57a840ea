/*
 * Holds the backend host, the endpoint paths the app posts to, and helpers that turn a relative
 * path into a full URL. URL_HOST is computed once when the class loads, from the yuya.backend
 * system property or a built-in default, with a fixed API path appended. The remaining constants
 * are relative endpoints, either slash-separated paths or opaque tokens. Callers such as
 * CodePresenter pass them to presenter post methods, and getUrl and getImageUrl prefix any value
 * that does not already start with http.
 */
package com.ixvera.frame.base.app;

import android.text.TextUtils;

public class BaseRequestApi {

    /**
     * This is not a compile-time constant because it calls System.getProperty, so the property
     * must be set before this class is first used. Changing the property afterwards has no effect.
     * Both the default host and the suffix end in a slash, so relative paths are appended without
     * a leading one, for example "banner/banner/list".
     */
    public static final String URL_HOST = System.getProperty("yuya.backend", "https://app.example/") + "api/m14761/";

    /**
     * A string starting with http, which includes https, comes back unchanged. Anything else is
     * appended to URL_HOST, so URL_WALLET becomes URL_HOST followed by user/user-account/detail. A
     * null url throws NullPointerException.
     */
    public static String getUrl(String url) {
        if (url.startsWith("http")) {
            return url;
        } else {
            return URL_HOST + url;
        }
    }

    /**
     * Joins host and path without adding a separator, so either the host must end in a slash or
     * the path must start with one.
     */
    public static String getUrl(String host, String url) {
        return host + url;
    }

    /**
     * Works like getUrl, except that null or empty input returns an empty string instead of
     * throwing or returning URL_HOST alone.
     */
    public static String getImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else if (url.startsWith("http")) {
            return url;
        } else {
            return URL_HOST + url;
        }
    }



    /**
     * The constants from here on are static final Strings with literal values, so Java copies them
     * into the classes that use them. Changing one therefore requires recompiling those callers,
     * which is not the case for URL_HOST.
     */
    public static final String URL_MODIFY_PWD = "update-password";//修改密码
    public static final String URL_AGREEMENT_REGISTER = "config/config/queryByConfigGroupAndConfigName";//注册协议和隐私政策
    /**
     * Token-style values like this are relative endpoints just as the slash paths are, and getUrl
     * prefixes them in the same way.
     */
    public static final String URL_FORGET_PWD = "5caeeba9866aa"; //自行添加对应的链接 忘记密码
    public static final String CHECK_PUBLISH = "user/getUserNum";//检查是否关注
    public static final String HOME_USERINFO = "5c78c4772da97";//首页获取用户信息
    /**
     * Has the same value as HOME_USERINFO, so both names reach one endpoint, and editing
     * HOME_USERINFO changes both.
     */
    public static final String URL_GET_USER_INFO = HOME_USERINFO;//获取用户信息
    public static final String SAVE_USERINFO = "5cb54af125f1c";//保存用户信息
    /**
     * CodePresenter.codeRequest posts to this through addPost2 with the mobile or user_email,
     * type, is_test and item fields.
     */
    public static final String URL_CODE = "5b5bdc44796e8"; //自行添加对应的链接 验证码
    /**
     * CodePresenter.checkCode posts to this through addJsonPost2, and its caller's callback
     * receives the response.
     */
    public static final String URL_CHECK = "5f6db4db8abcf"; //自行添加对应的链接 验证码验证url
    public static final String URL_WALLET = "user/user-account/detail";
    public static final String URL_BANNER_LIST = "banner/banner/list";
    public static final String URL_WALLET_TRADE = "user/user-account-bill/getUserAccountBill";
    public static final String URL_CONFIG = "config/config/queryByConfigGroup"; //bsc配置

    // 课程
    public static final String URL_GET_COURSE_WORD_LIST = "6a2a2f974d5e4";  // 课程词语列表
    /**
     * The word-detail endpoint has two constants with different values, the plain one and the TWO
     * one, so each screen picks one explicitly.
     */
    public static final String URL_GET_SENTENCE_COURSE_LIST = "690dc2450689c";  // 课程句子列表
    public static final String URL_GET_DIFFICULT_SENTENCE_BOOKS = "6916eb837bbbf";//获取难句本分类列表
    public static final String URL_GET_TASK_DETAIL = "6921683b5eeb1";  // 获取任务详情
    public static final String URL_GET_WORD_DETAIL = "690e93529bfdb";  // 获取单词详情
    public static final String URL_GET_WORD_DETAIL_TWO = "694e52dd54b86";  // 获取单词详情(新)
    public static final String URL_GET_SENTENCE_DETAIL = "690dbaa189af5";  // 获取句子详情
    public static final String URL_GET_WORD_LIBRARY_TASK = "690ae99d43bc5";  // 措辞任务
    public static final String URL_GET_TASK_MANAGEMENT = "691c134b44c58";  // 获取任务管理
    public static final String URL_GET_SENTENCE_COLLECTION = "698007abab954";// 获取句子收藏列表
    public static final String URL_SUBMIT_WORD_STUDY = "690c7390b9d78";//提交单词学习
    public static final String URL_ADD_FOLLOW_READ_STUDY_RECORD = "6a29416526480";//添加跟读学习记录
    //我的
    public static final String URL_GET_CURRENT_LEVEL = "68fc7c4f0b53b";//获取职位等级
    /**
     * The stats endpoint and its _NEW counterpart have different values, so switching a screen to
     * the newer data means changing which constant it uses.
     */
    public static final String URL_GET_EMIGRATED_STATS = "6911af63df1b4";//冠名统计数据
    public static final String URL_GET_EMIGRATED_STATS_NEW = "69807bb12a6c3"; //通关数、掌握词、跟读统计数据
    public static final String URL_GET_ACHIEVEMENT_DETAIL = "691d2a3371e0f";//成就详情
    public static final String URL_GET_USER_ACHIEVEMENT = "691d25eddadc4";//我的成就
    public static final String URL_GET_LEARNING_AIMS = "68fc7ae81ea2c";//学习目标
    public static final String URL_PERFECT_USER_INFO = "68fc8a279fac5";//完善用户信息
    public static final String URL_GET_TEXTBOOK_LIST = "690323c984b5a";//教材版本
    public static final String URL_GET_ALL_CATEGORY = "69017de156200";//我的课程切换接口
    public static final String URL_GET_OCCUPATION_LIST = "68fc7869ed03c";//获取职业列表
    public static final String URL_GET_USER_STUDY_REPORT = "691ecf1fa8143";//我的学习-学习报告
    public static final String URL_GET_DURATION_RECORD = "691bc4ec2f8e3";//我的学习-时长记录
    public static final String URL_GET_RANKING = "691af827c565c";//排行榜
    public static final String URL_GET_USER_SIGN_IN = "68ff31cdab63f";//签到信息
    public static final String URL_USER_SIGN_IN = "68ff30b836846";//签到
    public static final String URL_USER_RET_SIGN_IN = "68ff40880c04c";//补签
    //任务中心
    public static final String URL_GET_TASK_SHARE_DATA = "691fcb402368e";//获取分享文字和图
    /**
     * Claiming a reward and recording a share are separate calls with their own endpoints.
     */
    public static final String URL_CLAIM_TASK_REWARD = "691c31d8658ba";//领取任务奖励
    public static final String URL_USER_SHARE_RECORD = "691c3c0b574fd";//分享记录
    //单词库
    public static final String URL_GET_MY_WORD_LIBRARY = "6909ce54ebe7d";//获取当前单词库
    /**
     * Removing a word here uses a different value from URL_DELETE_USER_WORD_LIBRARY at the end of
     * this class.
     */
    public static final String URL_DEL_SIMPLE_WORD = "6a2a566016ce2";//移除单词
    public static final String URL_GET_COURSE_WORD_OPTION = "6a2a58eacf03e";//附加课程单词列表
    //句库
    public static final String URL_GET_MY_SENTENCE_LIBRARY = "690db58dbe0ff";//获取当前句库
    //生词本
    public static final String URL_ADD_VOCABULARY_NOTEBOOK = "690c7a393d5b3";//添加单词到生词本
    /**
     * The notebook endpoints cover listing notebooks, creating, editing and deleting them, and
     * listing the words in one. URL_ADD_VOCABULARY_NOTEBOOK above adds a word, while the _TWO
     * constant creates a notebook.
     */
    public static final String URL_GET_VOCABULARY_NOTEBOOK = "691a98084e327";//获取词语生词本卡组
    public static final String URL_ADD_VOCABULARY_NOTEBOOK_TWO = "691abd12301bd";//创建生词本
    public static final String URL_DELETE_VOCABULARY_NOTEBOOK ="691abd4cf049d" ;//删除生词本
    public static final String URL_EDIT_VOCABULARY_NOTEBOOK = "691c0ade18e60";//编辑生词本
    public static final String URL_GET_VOCABULARY_NOTEBOOK_LIST = "691a9b3f873a7";//获取生词本下单词列表
    //默写
    public static final String URL_GET_DAY_WORD_LIST = "690d680b20dc3";//获取默写单词列表
    /**
     * Both dictation-list endpoints remain, and the _NEW one has a value distinct from the first.
     */
    public static final String URL_GET_DAY_WORD_LIST_NEW = "6a181811767f2";//获取默写单词列表（新）
    public static final String URL_JUDGE_USER_NUM = "6a1806359bac7";//根据用户输入数量判断是否到上限
    public static final String URL_LISTEN_EN_CHOOSE_CN = "69148b747b83c";//听读英文选中文
    public static final String URL_LOOK_IMG_CHOOSE_EN = "691487137132c";//看语义图选英文
    public static final String URL_LOOK_CN_CHOOSE_EN = "69146c26a5ffb";//看中文选英文
    public static final String URL_LOOK_EN_CHOOSE_CN = "691482c6bc22e";//看英文选中文
    /**
     * Each game mode has its own endpoint rather than one endpoint with a mode parameter.
     */
    public static final String URL_WORD_BUBBLE = "691490efec55d";//听音气泡泡词
    public static final String URL_WORD_LINK_UP = "6912f76a556b8";//单词连连看
    public static final String URL_SENTENCE_LINK_UP = "69131846125fe";//句子和连连看
    public static final String URL_ADD_AI_USER_RECORD = "691d305c69453";//添加AI测试记录
    public static final String URL_GET_AI_USER_RECORD = "691d322e1970a";//获取ai拼词记录
    public static final String URL_GET_ALL_ACHIEVEMENT = "691c484e12817";//获取所有的成就信息
    public static final String URL_GET_AI_WORD_NUM_CONFIG = "6aa3d94d5571b";//AI拼词配置
    //首页公共
    public static final String URL_CHANNEL_LIST = "68ea297db0d31";//频道列表
    /**
     * This streaming-recognition endpoint sits apart from the speech endpoints listed further
     * down, and it has its own value.
     */
    public static final String URL_OSS_VOICE_SENTENCE_REC = "6aa37cc220919";//实时语音-句子听写
    public static final String URL_GET_HOMEPAGE_POPULAR = "6a168914d96a1";//特色、实用、热门接口
    public static final String URL_DECRYPT_QR_CODE = "6a7543027fc7a";//解析二维码接口
    public static final String URL_GET_HOME_DAILY_SENTENCE = "6a115a9b2759a";//首页每日一句
    //首页课程
    public static final String URL_GET_HOMEPAGE_SCENE_COURSE_LIST = "6a1642dca387d";  // 获取场景课程列表
    /**
     * Goes with the scene course list above, returning the sentences within a scene the user
     * chose.
     */
    public static final String URL_GET_HOME_USER_SCENE_SENTENCE_RECORD = "6a1647c2929d3";  // 获取用户选择的场景下的句子列表
    //我的-小课程包
    public static final String URL_GET_COURSE_PACKAGE_CATE = "6a54c39bd147e"; // 课程包分类
    /**
     * Listing, detail, dictation level and course info are separate calls. Ordering, bought-list
     * and redeem each have their own endpoint as well.
     */
    public static final String URL_GET_COURSE_PACKAGE_LIST = "6a54c41d5ddc1"; // 课程包列表
    public static final String URL_GET_COURSE_PACKAGE_DETAIL = "6a54c4aaa4e37"; // 课程包详情
    public static final String URL_GET_COURSE_PACKAGE_LEVEL = "6a54c51ca8b7a"; // 获取课程包默写级别
    public static final String URL_GET_COURSE_PACKAGE_COURSE_INFO = "6a54c566a4862"; // 获取课程包课程信息
    public static final String URL_CREATE_COURSE_PACKAGE_ORDER = "6a559926092c6"; // 创建课程包订单
    public static final String URL_GET_BUY_COURSE_PACKAGE_LIST = "6a55efc64b208"; // 获取购买的课程包列表
    public static final String URL_EXCHANGE_COURSE_PACKAGE = "6a7d5f7aee33a"; // 兑换课程包
    // 积分兑换
    public static final String URL_GET_INTEGRAL_RULE = "64156a0fd7451"; // 获取积分规则
    public static final String URL_GET_INTEGRAL_GOODS_LIST = "641457e74fa3e"; // 获取积分商品列表
    public static final String URL_GET_INTEGRAL_GOODS_DETAIL = "6414599749e7f"; // 获取积分商品详情
    public static final String URL_CREATE_INTEGRAL_ORDER = "641465fa0b5df"; // 创建积分商品订单
    /**
     * Creating a points order and confirming its payment are two calls, made in that order.
     */
    public static final String URL_CONFIRM_INTEGRAL_ORDER = "6414631bc7cdf"; // 确认积分订单支付
    public static final String URL_GET_EXCHANGE_RECORD = "6415318b455ed"; // 我的兑换记录
    public static final String URL_GET_SYSTEM_CONFIG = "64534cbb2c352"; // 系统参数
    public static final String URL_GET_SYSTEM_ARTICLE = "641568f1b6f87"; // 获取文章详情
    public static final String URL_GET_OPERATION_ADS = "641e624160dd0"; // 获取运营广告
    //版本升级
    public static final String URL_VERSION = "6423fb49bc82c";//获取版本升级
    //获取vip密钥
    public static final String URL_GET_VIP_RULE = "6916de46bf9cd";//vip规则
    /**
     * Has no note, and its value differs from the VIP rule endpoint.
     */
    public static final String URL_GET_VIP_RIGHTS = "691ee85b9ba5c";
    public static final String URL_VIP_ORDER = "6916def82b97e";//开通vip
    public static final String URL_GET_VIP_SECRET = "69534673d7781";//获取vip密钥
    //阿里云接口
    public static final String URL_SPEECH_TO_TEXT = "697e000000001";//语音转文字(识别)
    /**
     * Both speech entries are plain relative endpoints under URL_HOST, like every other constant
     * here.
     */
    public static final String URL_STREAM_AIUSER_RECORD = "698b07116aaa2";//添加AI记录  链接
    //再来一轮
    public static final String URL_RESTART_WORD_LEARNING = "690d8dbd4f1ef";//再来一轮
    //标记生词
    public static final String URL_MARK_SIMPLE_WORD = "690c7a0996a34";//标记生词
    public static final String URL_MARK_DIFFICULT_SENTENCE = "690dba0fac719";//标记难句
    //获取音频
    public static final String URL_GET_SENTENCE_AUDIO = "69869886695ad";//获取句子音频列表
    /**
     * Restarting sentence learning uses a different endpoint from URL_RESTART_WORD_LEARNING above.
     */
    public static final String URL_RESTART_SENTENCE_LEARNING = "691e6c7fd3e13";//再来一轮
    public static final String URL_GET_PICTUREBOOK_LIST = "69e1eab622f98";//绘本框架列表
    public static final String URL_GET_PICTUREBOOK_INFO = "69e1f04570687";//绘本详情
    public static final String URL_GET_USER_PICTUREBOOK = "69e1f8fd3c617";//用户绘本
    public static final String URL_GET_USER_COLLECTION_PICTUREBOOK = "69e82aa92de53";//用户收藏绘本
    public static final String URL_GET_PICTUREBOOK_CATE = "69e1fa575ed9c";//绘本分类
    /**
     * Adding a favourite book and fetching the user's favourite books use two separate values.
     */
    public static final String URL_PICTUREBOOK_COLLECTION = "69e82a3ad5956";//绘本收藏
    //获取阿里实时识别token
    public static final String URL_GET_ALIYUN_NLS_TOKEN = "69843a9b619a3";//获取阿里实时识别token
    //OSS
    public static final String URL_GET_OSS_INIT_PARMS = "691469bb1936c";//初始化OSS
    //绘本实时语音类客观评测
    public static final String URL_PICTUREBOOK_STREAMING_VOICE_PINGCE = "69e1f4ab6d120";
    //绘本实时语音类主观评测
    public static final String URL_PICTUREBOOK_PINCE_RESULTS = "69e2013e5ed41";
    //任务配置
    public static final String URL_GET_TASK_USER_CONFIG = "69845538ec599";//任务配置
    /**
     * Getting and setting the word task configuration are separate constants, and
     * URL_GET_TASK_USER_CONFIG above is a third, distinct value.
     */
    public static final String URL_GET_WORD_TASK_CONFIG = "690333c01221c";//获取单词任务配置
    public static final String URL_SET_WORD_TASK_CONFIG = "690338699b0ae";//设置单词任务配置

    //统计任务完成占比
    public static final String URL_GET_TASK_PROPORTION = "690334859a0af";

    //首页
    public static final String URL_HOME_SEARCH = "69a7ce5656a18";//搜索
    /**
     * The search endpoint and its _NEW form have different values, so they are separate endpoints.
     */
    public static final String URL_HOME_SEARCH_NEW = "6ac75b0287cdb";//搜搜
    public static final String URL_GET_HOME_PAGE_DATA = "691ebf35b3238";//获取首页数据
    public static final String URL_ADD_STUDY_TIME = "691c25032fadc";//添加学习时间
    public static final String URL_GET_TOPIC_LIST = "68ef77252401a";//话题分页列表
    /**
     * This and URL_GET_TOPIC_LIST carry the same note but have different values, so they reach
     * different endpoints.
     */
    public static final String URL_GET_TOPIC_PAGE_LIST = "68f1f15f49a40";//话题分页列表
    public static final String URL_GET_TOPIC_DETAIL = "68f1ed12424ca";//话题详情
    public static final String URL_GET_OTHER_PROFILE = "68f1f95f91e3d";//获取他人信息
    public static final String URL_GET_OTHER_PROFILE_CIRCLE = "68f202881b903";//获取他人信息页面动态
    public static final String URL_LIKE_CIRCLE = "68f0d25fa10d3";//动态点赞
    /**
     * Adding to, removing from and listing the blacklist use three separate endpoints.
     */
    public static final String URL_ADD_BLACKLIST = "68f20658c9f16";//拉黑
    public static final String URL_DELETE_BLACKLIST = "68f206c657e95";//移除黑名单
    public static final String URL_GET_BLACKLIST = "68f206a4024f9";//黑名单列表
    public static final String URL_ADD_CIRCLE_LIST = "68f0afffb1611";//添加动态
    /**
     * The circle list, its tags, the full tag list and deletion each have their own endpoint.
     */
    public static final String URL_GET_CIRCLE_LIST = "68f0b316d60a0";//获取动态列表
    public static final String URL_GET_CIRCLE_CATE = "68f1b7ea3d5f7";//获取动态标签
    public static final String URL_GET_CIRCLE_CATE_ALL = "6923b81abb6b2";//获取全部动态标签
    public static final String URL_DELETE_CIRCLE = "696da9d4d9c48";//删除动态
    public static final String URL_COMMENT_CIRCLE = "68f0c6c5d9962";//评论
    public static final String URL_GET_CIRCLE_DETAIL = "68f0bde193ee5";//查看动态详情
    public static final String URL_LIKE_COMMENT = "68f0d42d31cd3";//评论点赞
    public static final String URL_GET_CIRCLE_COMMENT = "68f0cb9be516c";//获取评论列表
    /**
     * Comment replies are fetched separately from top-level comments, which come from
     * URL_GET_CIRCLE_COMMENT.
     */
    public static final String URL_GET_COMMENT_REPLY = "68f0cdbbbb168";//获取评论回复列表
    public static final String URL_REPORT_USER = "68f0d52b89a80";//举报用户或者动态
    public static final String URL_REPLY_COMMENT = "68f0cc73933c3";//回复评论
    public static final String URL_DELETE_COMMENT = "68f0ce6046e38";//删除评论

    // 语音评测接口
    public static final String URL_VOICE_PINGCE = "6911b5775ec15";//语音评测
    /**
     * Each sentence source has its own streaming evaluation endpoint. Recorded evaluation submits
     * through one endpoint and reads the result through another.
     */
    public static final String URL_SENTENCE_STREAMING_VOICE_PINGCE = "69cb2bc3c2854";//句库实时测试
    public static final String URL_TRANSLATE_SENTENCE_STREAMING_VOICE_PINGCE = "69cb9b83a89b0";//精句翻译实时测试
    public static final String URL_SCENE_SENTENCE_STREAMING_VOICE_PINGCE = "69cb9af8efcb5";//情景库实时测试
    public static final String URL_SENTENCE_VOICE_EVALUATION = "690eadbe0d58c";//句子录音评测
    public static final String URL_SENTENCE_EVALUATION_RESULT = "690eba82b1cf9";//获取句子录音评测结果

    //测试结果页面
    public static final String URL_GET_PASS_LEVELS_DETAIL = "6911a5626c911";//测试详情
    /**
     * Detail, report, review and level info are four separate result endpoints.
     */
    public static final String URL_GET_PASS_LEVELS_REPORT = "6912d86ff0162";//测试报告
    public static final String URL_GET_PASS_LEVELS_REVIEW = "6912dea84866a";//各个类别的回顾、测试结果
    public static final String URL_GET_PASS_LEVEL_INFO = "6911b2b283c4a";//关卡信息
    //获取单词任务
    public static final String URL_SEARCH_WORD = "690e963b8f962";//查询单词

    //跟读统计
    public static final String URL_GET_PASS_LEVELS_CONFIG_OLD = "690efa89105e5";
    /**
     * Each _OLD constant and its newer counterpart have different values. The getter and setter
     * pairs must be switched together so that a screen reads and writes the same configuration.
     */
    public static final String URL_GET_PASS_LEVELS_CONFIG = "698064a309b5f";
    public static final String URL_SET_PASS_LEVELS_CONFIG_OLD = "6911ab3e20012";
    public static final String URL_SET_PASS_LEVELS_CONFIG = "69806c31d31c4";

    //记录整个测试结果
    public static final String URL_WRONG_ANSWER_LIST = "6915a05d0cec7";//错题列表
    /**
     * Submitting game data, listing reports, deleting reports and fetching report detail each use
     * a distinct endpoint.
     */
    public static final String URL_GAME_SUBMIT = "69157907f0d63";//游戏数据上报
    public static final String URL_GAME_REPORT = "69159b1077f07";//游戏报告列表
    public static final String URL_DELETE_GAME_REPORT = "69240dfa9439c";//删除游戏报告列表
    public static final String URL_GAME_REPORT_DETAIL = "69159dcf8d656";//游戏报告详情数据列表
    public static final String URL_GET_GAME_MODULE = "69158c9016313";//游戏模块

    //上传语音和识别结果批量
    public static final String URL_COLLECTION_SENTENCE_VOICE_PINGCE = "69b8eb35c29be";
    //绘本上传语音和识别结果批量
    public static final String URL_COLLECTION_PINCE_RESULTS = "69b8eba4c96b1";

    //用户数据收藏 #手输测试页面 （难句本--用户句库）
    public static final String URL_ADD_DIFFICULT_SENTENCE = "6916fd4304b7b";//添加难句
    public static final String URL_GET_DIFFICULT_SENTENCE_LIST = "6916f49ba84e4";//获取难句列表
    public static final String URL_GET_DIFFICULT_SENTENCE_DETAIL = "6916f6786fee1";//获取难句详情
    public static final String URL_DELETE_DIFFICULT_SENTENCE = "6916fdcb8ac7d";//删除难句
    /**
     * The user sentence collection and its search each come in a list endpoint and a detail
     * endpoint.
     */
    public static final String URL_GET_USER_SENTENCE_COLLECTION = "69b7ed0657258";//获取用户句库
    public static final String URL_GET_USER_SENTENCE_COLLECTION_INFO = "69b8ccc414fcb";//获取用户句库详情
    public static final String URL_GET_USER_SENTENCE_SEARCH = "69b7f0718c3e5";//获取用户句库搜索列表
    public static final String URL_GET_USER_SENTENCE_SEARCH_INFO = "69b8ce2d9e0ca";//获取用户句库搜索详情
    public static final String URL_ADD_USER_SENTENCE_COURSELIST = "690db282b5c1c";//添加用户句库课程列表
    public static final String URL_GET_SCENE_COURSELIST = "6911888cebf8b";//通过情景ID获取句子列表  链接
    /**
     * There are three AI record constants, this one, URL_ADD_AI_RECORD_NEW and
     * URL_ADD_AI_USER_RECORD earlier, all with different values.
     */
    public static final String URL_ADD_AI_USER_RECORD_V2 = "698b065e1ea9e";//添加AI测试记录
    public static final String URL_ADD_AI_RECORD_NEW = "697da50cb8271";//添加AI测试记录 新
    public static final String URL_GET_AI_AISENTENCE_AUDIO_BY_RECORD = "69d9b39e2dc43";//根据记录获取AI句子音频
    //句库翻页
    public static final String URL_ADD_SENTENCE_COLLECTION = "697dba6842203";//收藏句子
    /**
     * This and URL_DELETE_SENTENCE_COURSELIST carry the same note but have different values, so
     * they reach different endpoints.
     */
    public static final String URL_DELETE_SENTENCE_COLLECTION = "6980081cb7369";//删除句子
    public static final String URL_DELETE_AI_SENTENCE_COLLECTION = "69b9181d4cf69";//移除句子
    public static final String URL_ADD_WORD_ERROR = "69202b93a7d36";//添加词语报错
    /**
     * Fetch the error types from this endpoint first, so that a report sent to URL_ADD_WORD_ERROR
     * can name one.
     */
    public static final String URL_GET_WORD_ERROR_TYPE = "6920294572599";//获取词语报错类型
    public static final String URL_DELETE_SENTENCE_COURSELIST = "696da72b90571";//删除句子
    /**
     * Deleting a word here is a different endpoint from URL_DEL_SIMPLE_WORD in the word-library
     * group.
     */
    public static final String URL_DELETE_USER_WORD_LIBRARY = "696da4717a41a";//删除单词库单词
}
