/*
 * Profile editing screen. initViewsAndEvents asks MinePresenter for the user's info, and
 * getUserInfoSuccess both fills the views and seeds changeUserinfoParms, which then holds every
 * pending edit. Each editor writes to its view and to that object: the name, nickname, school and
 * education sub-screens (through onActivityResult), the sex popup, the birthday picker, the
 * three-level region picker and the avatar upload. Tapping save sends the object through
 * MinePresenter.changeUerInfo, and changeSuccess then posts event 592 and closes the screen. Save
 * does nothing until the load callback has set mineInfoBean1.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.common.ImagesBean;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.pop.SelectGenderPop;
import com.ixvera.BoRenBookSound.pop.SelectPicturePop;
import com.ixvera.BoRenBookSound.ui.mine.bean.ChangeUserinfoParms;
import com.ixvera.BoRenBookSound.ui.mine.bean.MineInfoBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MinePresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.UploadImagPresenter;
import com.ixvera.BoRenBookSound.utils.GetJsonDataUtil;
import com.ixvera.BoRenBookSound.utils.PhotoSelectUtils;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.bean.AreaBean;
import com.example.framwork.bean.CityBean;
import com.example.framwork.bean.ProvinceBean;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.CustomDatePicker;
import com.example.framwork.utils.DateFormatUtils;
import com.example.framwork.utils.PickerUtil;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.widget.popup.PopOnClick;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * @ Description: 修改个人资料
 */
public class MyProfileActivity extends BaseTitleActivity implements MinePresenter.MineView, UploadImagPresenter.UploadImagView {

    @BindView(R.id.lyZone)
    LinearLayout lyZone;
    @BindView(R.id.ly_name)
    LinearLayout ly_name;
    @BindView(R.id.ly_nickName)
    LinearLayout ly_nickName;
    @BindView(R.id.ly_school)
    LinearLayout ly_school;
    @BindView(R.id.ly_edu)
    LinearLayout ly_edu;
    @BindView(R.id.lyEmail)
    LinearLayout lyEmail;
    /**
     * Provinces parsed from my_address.json by the latest initJsonData call; mOptions1Items refers
     * to the same list.
     */
    ArrayList<ProvinceBean> jsonBean;
    @BindView(R.id.tvStudentNo)
    TextView tvStudentNo;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvSchool)
    TextView tvSchool;
    @BindView(R.id.tvProvence)
    TextView tvProvence;
    @BindView(R.id.tvEdu)
    TextView tvEdu;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.ly_sex)
    LinearLayout ly_sex;
    @BindView(R.id.ly_birthday)
    LinearLayout ly_birthday;
    @BindView(R.id.tvRealName)
    TextView tvRealName;

    /**
     * Shows the avatar and is also the tap target that opens the avatar source popup.
     */
    @BindView(R.id.riv_selector)
    RoundedImageView rivSelector;
    /**
     * The province, city and district names picked last in the region picker; only their
     * concatenation reaches changeUserinfoParms.
     */
    private String city;
    private String province;
    private String district;
    /**
     * Built once in initTimerPicker and reused by every showBirthDayPop call.
     */
    private CustomDatePicker mDatePicker;
    private UploadImagPresenter uploadImagPresenter;
    private MinePresenter minePresenter;
    /**
     * Path last passed to handleImageSuccess, empty until an upload reports back; it also becomes
     * the avatar in changeUserinfoParms.
     */
    private String headPath = "";
    /**
     * Today's date, formatted when the picker is built, and used as the picker's initial selection
     * on every show.
     */
    private String startTime = "";

    /**
     * The three picker lists run in parallel: mOptions2Items.get(p) holds the city names of
     * province p, and mOptions3Items.get(p).get(c) holds the area names of city c in province p.
     * The region callback indexes all three with the same positions.
     */
    private List<ProvinceBean> mOptions1Items = new ArrayList<>();  //省级
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();  //城市
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items = new ArrayList<>();  //县级

    /**
     * Pending edits sent on save; fields start from the loaded profile and are replaced one at a
     * time by the editors.
     */
    ChangeUserinfoParms changeUserinfoParms = new ChangeUserinfoParms();
    /**
     * Profile from the last load, null until getUserInfoSuccess runs; save is ignored while it is
     * null. Its username decides whether save asks for the name first.
     */
    private MineInfoBean mineInfoBean1;

    @Override
    protected boolean isUseEventBus() {
        // Returning true lets refreshInfo receive GeneralMessageEvent posts.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_profile;
    }

    @Override
    protected String getActionBarTitle() {
        return "我的资料";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The date picker has to exist before any tap reaches showBirthDayPop, which calls show on
        // mDatePicker directly.
        initTimerPicker();
        uploadImagPresenter = new UploadImagPresenter(mActivity, this);
        minePresenter = new MinePresenter(this, this);
        // Asynchronous load; the profile arrives in getUserInfoSuccess.
        minePresenter.getUerInfo();
        PickerUtil.getInstance();
    }

    /**
     * One handler serves every tappable row, and each case routes to a sub-screen, popup or
     * picker.
     */
    @OnClick({R.id.riv_selector, R.id.ly_name, R.id.lyZone, R.id.ly_school, R.id.tvSave, R.id.lyEmail, R.id.ly_nickName,
            R.id.ly_sex, R.id.ly_birthday, R.id.ly_edu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_selector:
                showSelecotrPicturePop();
                break;
            case R.id.ly_name://姓名
                if (Utils.isEmpty(changeUserinfoParms + "")) {
                    return;
                }
                // Accounts whose user type is 1 cannot edit name, school or region, so the tap is
                // ignored.
                if (AccountManger.getInstance(this).getUserInfo().getType() == 1) {
                    return;
                }
                // The real name can only be set while it is empty. For example, a loaded username
                // of "" opens the editor, but any non-empty name returns here, so the name is
                // locked once set.
                if (!Utils.isEmpty(changeUserinfoParms.getUsername())) {
                    return;
                }
                Goto.goSetRealNameActivity(this, "userName", changeUserinfoParms.getUsername());
                break;
            case R.id.ly_nickName://昵称
                if (Utils.isEmpty(changeUserinfoParms + "")) {
                    return;
                }
                // Nickname has no account-type or lock check, so it stays editable; the key
                // "nickName" matches the extra read back in onActivityResult.
                Goto.goSetRealNameActivity(this, "nickName", changeUserinfoParms.getNickname());
                break;
            case R.id.ly_school:
                if (Utils.isEmpty(changeUserinfoParms + "")) {
                    return;
                }
                if (AccountManger.getInstance(this).getUserInfo().getType() == 1) {
                    return;
                }
                // Like the name, the school is locked once it holds a value.
                if (!Utils.isEmpty(changeUserinfoParms.getSchool())) {
                    return;
                }
                Goto.goSetRealNameActivity(this, "school", changeUserinfoParms.getSchool());
                break;
            case R.id.lyZone://所在地
                if (Utils.isEmpty(changeUserinfoParms + "")) {
                    return;
                }
                if (AccountManger.getInstance(this).getUserInfo().getType() == 1) {
                    return;
                }
                // The region row opens the picker only while county is empty. Picking a region
                // fills county, so later taps on this screen return here.
                if (!Utils.isEmpty(changeUserinfoParms.getCounty())) {
                    return;
                }
                showPickerView();
                break;
            case R.id.tvSave:
                if (Utils.isEmpty(changeUserinfoParms + "")) {
                    return;
                }
                // Save needs the loaded profile. If the server has no username yet, this counts as
                // the first edit. Without a pending name, a notice popup says the name is
                // required. With one, a confirmation popup submits only on ok. When the server
                // already has a username, the pending edits are submitted at once.
                if (mineInfoBean1 != null) {
                    if (Utils.isEmpty(mineInfoBean1.getUsername() + "")) {
                        if (Utils.isEmpty(changeUserinfoParms.getUsername() + "")) {
                            new HistoryDeletePop(this, "首次修改资料需完善“姓名”,请完善后提交。", "1").dialog();
                            return;
                        }
                        HistoryDeletePop pop = new HistoryDeletePop(this, "是否确认提交？", "2");
                        pop.dialog();
                        pop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                            @Override
                            public void ok() {
                                minePresenter.changeUerInfo(changeUserinfoParms);
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                    } else {
                        minePresenter.changeUerInfo(changeUserinfoParms);
                    }
                }
                break;
            case R.id.lyEmail://邮箱
                // An account with no stored email is sent to the new-number entry screen;
                // otherwise the code-verification screen opens with mode 3.
                if (Utils.isEmpty(AccountManger.getInstance(this).getUserInfo().getEmail() + "")) {
                    Goto.goEnterNewPhoneNumberActivity(mActivity);
                } else {
                    Goto.goModifyPhoneCodeActivity(mActivity, 3);
                }
                break;
            case R.id.ly_sex: // 性别
                // Passing tvSex lets the popup preselect the current label and receive the choice.
                choseSex(tvSex);
                break;
            case R.id.ly_birthday:
                showBirthDayPop();
                break;
            case R.id.ly_edu:
                // Education has no account-type or lock check, so it can always be edited.
                Goto.goSetRealNameActivity(this, "edu", changeUserinfoParms.getBureauOfEducation());
                break;
            default:
        }
    }

    /**
     * The chosen label is written to the view and mapped to a sex code: "男" gives "0", and any
     * other non-empty choice gives "1", the reverse of the mapping in getUserInfoSuccess. An empty
     * choice shows a toast and leaves the popup open, because dismiss is only reached after a
     * valid pick.
     */
    private void choseSex(TextView view) {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        SelectGenderPop pop = new SelectGenderPop(this, list, view.getText().toString());
        pop.setDataCallback(args -> {
            String sex = (String) args[0];
            if (TextUtils.isEmpty(sex)) {
                ToastUtils.showShort("请选择性别");
                return;
            }
            view.setText(sex);
            if ("男".equals(sex)) {
                changeUserinfoParms.setSex("0");
            } else {
                changeUserinfoParms.setSex("1");
            }
            pop.dismiss();
        });
        pop.showPopupWindow();
    }


    /**
     * 日期选择器
     */
    private void initTimerPicker() {
        // The selectable range runs from 1 January 1950 to the moment the screen was set up, so no
        // future birthday can be chosen.
        long beginTimestamp = DateFormatUtils.str2Long("1950年1月1日", false);
        long endTimestamp = System.currentTimeMillis();
        startTime = DateFormatUtils.long2Str(endTimestamp, false);
        // The chosen timestamp is formatted with long2Strs, and the same string goes to the view
        // and to changeUserinfoParms, so the submitted birthday matches what is shown.
        mDatePicker = new CustomDatePicker(this, timestamp -> {
            String time = DateFormatUtils.long2Strs(timestamp);
            if (!TextUtils.isEmpty("" + time)) {
                tv_birthday.setText(time);
                changeUserinfoParms.setBirthday(time);
            }
        }, beginTimestamp, endTimestamp, false);
        mDatePicker.setCancelable(true);
        // Date only: no time columns, no wrap-around scrolling and no animation.
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.setTitle("选择生日");
    }

    /**
     * 显示日期选择器
     */
    private void showBirthDayPop() {
        // Always opens at startTime (today), not at the loaded birthday.
        mDatePicker.show(startTime);
    }

    @Override
    public void getUserInfoSuccess(MineInfoBean bean) {
        this.mineInfoBean1 = bean;
        ImageLoaderUtils.display(MyProfileActivity.this, rivSelector, bean.getAvatar());
        tvId.setText(bean.getId());
        tv_nickName.setText(bean.getNickname());
        // Sex code "0" shows 男; any other value, including null, shows 女.
        if ("0".equals(bean.getSex())) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        tv_birthday.setText(bean.getBirthday());
        tvStudentNo.setText(bean.getStudentNumber());
        tvSchool.setText(bean.getSchool());
        tvProvence.setText(bean.getCounty());
        tvEdu.setText(bean.getBureauOfEducation());
        tv_phone.setText(bean.getMobile());
        tvRealName.setText(bean.getUsername());
        // Because the loaded values seed changeUserinfoParms, saving without edits resends the
        // same values rather than blanks.
        changeUserinfoParms.setNickname(bean.getNickname());
        changeUserinfoParms.setSex(bean.getSex());
        changeUserinfoParms.setBirthday(bean.getBirthday());
        changeUserinfoParms.setUsername(bean.getUsername());
        changeUserinfoParms.setSchool(bean.getSchool());
        changeUserinfoParms.setCounty(bean.getCounty());
        changeUserinfoParms.setBureauOfEducation(bean.getBureauOfEducation());
        changeUserinfoParms.setAvatar(bean.getAvatar());
        tv_email.setText(bean.getEmail());
    }


    /**
     * 修改头像弹窗
     */
    private void showSelecotrPicturePop() {
        // PhotoSelectUtils starts camera capture or album selection; onActivityResult treats
        // request codes 188 and 909 as image results.
        SelectPicturePop selectPicturePop = new SelectPicturePop(mActivity)
                .setTitle("修改头像")
                .setOnClicks(new PopOnClick.OnClicks<Object>() {
                    @Override
                    public void onClick(View view, Object item) {
                        switch (view.getId()) {
                            case R.id.tv_take_pictures:
                                PhotoSelectUtils.cameraPhoto(mActivity);
                                break;
                            case R.id.tv_photo_album:
                                PhotoSelectUtils.selectHeadPhoto(mActivity);
                                break;
                            default:
                        }
                    }
                });
        selectPicturePop.show(Gravity.BOTTOM);
    }


    /**
     * Does nothing here; only handleImageSuccess changes the avatar.
     */
    @Override
    public void onImageSuccess(ImagesBean imgPath) {

    }

    @Override
    public void handleImageSuccess(String path) {
        // The uploaded path is shown right away, but it is sent to the server only when save is
        // tapped.
        headPath = path;
        ImageLoaderUtils.display(mActivity, rivSelector, headPath);
        changeUserinfoParms.setAvatar(headPath);
    }

    @Override
    public void changeSuccess() {
        // Event 592 tells subscribers the profile changed; refreshInfo in this class also finishes
        // on 592.
        EventBus.getDefault().post(new GeneralMessageEvent(592));
        ToastUtil.show(this, "修改成功");
        finish();
    }

    private void showPickerView() {// 弹出选择器
        // The region lists are rebuilt from the asset file every time the picker opens.
        initJsonData();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (mOptions1Items.size() > 0 ?
                        mOptions1Items.get(options1).getName()
                        : "");

                String tx2 = (mOptions2Items.size() > 0
                        && mOptions2Items.get(options1).size() > 0 ?
                        mOptions2Items.get(options1).get(options2)
                        : "");
                province = tx;
                city = tx2;
                String tx3 = (mOptions3Items.size() > 0
                        && mOptions3Items.get(options1).size() > 0
                        && mOptions3Items.get(options1).get(options2).size() > 0 ?
                        mOptions3Items.get(options1).get(options2).get(options3)
                        : "");
                district = tx3;
                // The names are joined with no separator: "A", "B" and "C" give "ABC". That string
                // becomes county, which also locks the region row.
                tvProvence.setText(province + city + district);
                changeUserinfoParms.setCounty(province + city + district);
            }
        }).setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.black)) //设置选中项文字颜色
                .setContentTextSize(15)//设置选项的文字大小
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.color_6a6bfc))
                .setItemVisibleCount(6)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLineSpacingMultiplier(2.5f)
                .build();
        // The three lists are passed in level order, so the selected positions map back to the
        // same indexes in the callback.
        pvOptions.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);//三级选择器
        pvOptions.setTitleText("选择所在地区");
        pvOptions.show();
    }

    /**
     * Builds the picker's parallel lists. mOptions1Items is replaced by the parsed list. Each
     * province appends one list of city names to mOptions2Items and one list of area lists to
     * mOptions3Items, so the entries line up by province position.
     */
    private void initJsonData() {
        //  获取json数据
        String JsonData = new GetJsonDataUtil().getJson(this, "my_address.json");
        //用Gson 转成实体
        jsonBean = parseData(JsonData);
        mOptions1Items = jsonBean;
        //遍历省份
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> list = new ArrayList<>();
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();
            //遍历该省份的所有城市
            for (int city = 0; city < jsonBean.get(i).getCity().size(); city++) {
                //添加城市
                list.add(jsonBean.get(i).getCity().get(city).getName());
                //县级数据
                ArrayList<String> areaList = new ArrayList<>();
                // A city with a null or empty area list adds an empty entry, so the area lists stay
                // in step with the cities.
                if (jsonBean.get(i).getCity().get(city).getCity() != null && jsonBean.get(i).getCity().get(city).getCity().size() != 0) {
                    // The area beans are copied into a new list before their names are read.
                    List<AreaBean> arealist = new ArrayList<>(jsonBean.get(i).getCity().get(city).getCity());
                    for (int area = 0; area < arealist.size(); area++) {
                        areaList.add(arealist.get(area).getName().toString());
                    }
                }
                //添加该城市所有地区的数据
                provinceAreaList.add(areaList);
            }

            //添加城市数据
            mOptions2Items.add(list);
            //添加地区数据
            mOptions3Items.add(provinceAreaList);
        }
    }

    /**
     * 解析数据
     *
     * @param result 数据
     * @return
     */
    public ArrayList<ProvinceBean> parseData(String result) {
        // Each array element is turned back into JSON text and mapped by Gson to a ProvinceBean.
        // Any exception stops parsing and returns the provinces read so far, possibly none:
        // malformed JSON, or a non-object element whose optJSONObject result is null. The picker
        // then shows fewer entries or none.
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled picks change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both request codes are image results. Only cropped items contribute, through
                // getCutPath, so a pick with no cropped item uploads an empty list.
                case 188: // 图片选择
                case 909:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    ArrayList<String> paths = new ArrayList<>();
                    for (int i = 0; i < localMedia.size(); i++) {
                        if (localMedia.get(i).isCut()) {
                            paths.add(localMedia.get(i).getCutPath());
                        }
                    }
                    // The upload outcome comes back through the UploadImagView callbacks.
                    uploadImagPresenter.uploadMultipleImage(paths);
                    break;
                default:
                    break;
            }
        }

        // Checked apart from the switch, where code 10 falls to default. The extra keys match
        // those passed to Goto.goSetRealNameActivity, and each key present with a non-empty value
        // updates its view and changeUserinfoParms.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (!Utils.isEmpty(data.getStringExtra("userName") + "")) {
                String userName = data.getStringExtra("userName");
                tvRealName.setText(userName);
                changeUserinfoParms.setUsername(userName);
            }
            if (!Utils.isEmpty(data.getStringExtra("nickName") + "")) {
                String nickName = data.getStringExtra("nickName");
                tv_nickName.setText(nickName);
                changeUserinfoParms.setNickname(nickName);
            }
            if (!Utils.isEmpty(data.getStringExtra("school") + "")) {
                String school = data.getStringExtra("school");
                tvSchool.setText(school);
                changeUserinfoParms.setSchool(school);
            }
            if (!Utils.isEmpty(data.getStringExtra("edu") + "")) {
                String edu = data.getStringExtra("edu");
                tvEdu.setText(edu);
                changeUserinfoParms.setBureauOfEducation(edu);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(GeneralMessageEvent event) {
        // 592 is the code posted by changeSuccess, so a profile change closes this screen.
        switch (event.getCode()) {
            case 592:
                finish();
                break;
            default:
                break;
        }
    }

}
