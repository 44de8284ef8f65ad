/*
 * Card-style view that renders a moments view model. init inflates the bound layout into this view
 * and sets a rounded white background with equal padding. setModel then fills the header,
 * sub-header, image, body and footer, and hides each text view that has nothing to show. setModel
 * relies on the binding from init, which every constructor runs first.
 */
package com.rallara.consumer.android.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.common.base.Optional;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.databinding.MomentsViewBinding;
import com.rallara.consumer.android.model.MomentsViewModel;

public class MomentsView extends ConstraintLayout {
    
    private MomentsViewBinding binding;
    
    public MomentsView(Context context) {
        super(context);
        init();
    }
    
    public MomentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public MomentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    private void init() {
        // The two-argument inflate attaches the layout's views straight into this ConstraintLayout
        // rather than adding a separate root view.
        binding = MomentsViewBinding.inflate(LayoutInflater.from(getContext()), this);
        // Turning off clipping lets children draw outside their own bounds and into this view's
        // padding area.
        setClipChildren(false);
        setClipToPadding(false);
        setBackgroundResource(R.drawable.bg_rectangle_solid_white_rounded);
        // The float dimension is truncated to whole pixels, so 16.5 becomes 16.
        int padding = (int) getResources().getDimension(R.dimen.share_upload_successful_standard_gift_container_margin);
        setPadding(padding, padding, padding, padding);
    }
    
    public void setModel(MomentsViewModel model) {
        binding.momentsViewHeaderTv.setText(model.getHeader());
        // TextUtils.isEmpty treats null and empty alike, so either one hides the header; the
        // footer follows the same rule.
        binding.momentsViewHeaderTv.setVisibility(TextUtils.isEmpty(model.getHeader()) ? GONE : VISIBLE);
        
        Optional<String> subHeaderOptional = model.getSubHeaderOptional();
        // Unlike the body, a sub-header that is present but empty stays visible.
        binding.momentViewSubHeaderTv.setVisibility(subHeaderOptional.isPresent() ? VISIBLE : GONE);
        if (subHeaderOptional.isPresent()) {
            binding.momentViewSubHeaderTv.setText(subHeaderOptional.get());
        }
        
        Optional<Integer> imageResourceIdOptional = model.getImageResourceIdOptional();
        // When absent, no load is made and the image view keeps whatever it showed before. A
        // failed load shows the fallback drawable instead.
        if (imageResourceIdOptional.isPresent()) {
            Glide.with(this).
                  load(imageResourceIdOptional.get()).
                  error(R.drawable.heart_phone).
                  into(binding.momentsViewImageIv);
        }
        
        Optional<String> bodyOptional = model.getBodyOptional();
        if (bodyOptional.isPresent() && !TextUtils.isEmpty(bodyOptional.get())) {
            binding.momentViewBodyTv.setVisibility(VISIBLE);
            binding.momentViewBodyTv.setText(bodyOptional.get());
        } else {
            binding.momentViewBodyTv.setVisibility(GONE);
        }
        
        binding.momentViewFooterTv.setText(model.getFooter());
        binding.momentViewFooterTv.setVisibility(TextUtils.isEmpty(model.getFooter()) ? GONE : VISIBLE);
    }
}
