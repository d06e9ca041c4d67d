/*
 * Lets the user rate a product by tapping one of five star images. Each tap calls setScore with
 * that star's position, and setScore redraws all five stars. The selected states of the stars are
 * therefore the only record of the score. The product image, name, comment text box and photo grid
 * are bound, but this class neither fills nor reads them. The back view closes the screen.
 */
package com.tallavel.ui.activity.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;
import com.tallavel.library.widget.wjb_ninegridview.NineGridView;
import com.tallavel.library.widget.wjb_rclayout.RCImageView;
import com.tallavel.library.widget.wjb_widget.FixTextView;

/**
 * Writing a comment on a bought product: a score of one to five stars, the text and photos.
 */
public class WjbCommentReleaseActivity extends BaseActivity {
    @BindView(R.id.wjb_title)
    TextView wjbTitle;
    @BindView(R.id.wjb_right)
    LinearLayout wjbRight;
    @BindView(R.id.wjb_right_text)
    TextView wjbRightText;
    @BindView(R.id.wjb_nine)
    NineGridView nineGridView;
    @BindView(R.id.wjb_comment_start_1)
    ImageView wjbCommentStart1;
    @BindView(R.id.wjb_comment_start_2)
    ImageView wjbCommentStart2;
    @BindView(R.id.wjb_comment_start_3)
    ImageView wjbCommentStart3;
    @BindView(R.id.wjb_comment_start_4)
    ImageView wjbCommentStart4;
    @BindView(R.id.wjb_comment_start_5)
    ImageView wjbCommentStart5;
    @BindView(R.id.wjb_product_img)
    RCImageView wjbProductImg;
    @BindView(R.id.wjb_product_name)
    FixTextView wjbProductName;
    @BindView(R.id.wjb_comment_content)
    EditText wjbCommentContent;

    @Override
    protected int initLayout() {
        return R.layout.wjb_comment_release;
    }

    /**
     * Stars 1..score are chosen, the rest not.
     */
    private void setScore(int score) {
        // The array order must match the stars' screen order, because index i is compared against
        // score. Swapping two entries would leave a gap in the lit row.
        ImageView[] stars = {wjbCommentStart1, wjbCommentStart2, wjbCommentStart3, wjbCommentStart4, wjbCommentStart5};
        for (int i = 0; i < stars.length; i++) {
            // Example: setScore(3) selects indices 0, 1 and 2 and clears 3 and 4. A score of 0 or
            // less clears all five stars. Any score above 5 selects all five.
            stars[i].setSelected(i < score);
        }
    }

    @OnClick({R.id.wjb_comment_start_1, R.id.wjb_comment_start_2, R.id.wjb_comment_start_3,
            R.id.wjb_comment_start_4, R.id.wjb_comment_start_5, R.id.wjb_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wjb_comment_start_1:
                setScore(1);
                break;
            case R.id.wjb_comment_start_2:
                setScore(2);
                break;
            case R.id.wjb_comment_start_3:
                setScore(3);
                break;
            case R.id.wjb_comment_start_4:
                setScore(4);
                break;
            case R.id.wjb_comment_start_5:
                setScore(5);
                break;
            case R.id.wjb_back:
                finish();
                break;
            default:
                break;
        }
    }
}
