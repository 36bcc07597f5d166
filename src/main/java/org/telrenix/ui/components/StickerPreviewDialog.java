/*
 * Shows one sticker document in a bottom sheet, drawn as a square whose side is half the screen's
 * shorter side, with emoji text over its lower-right corner. The constructor builds the whole view
 * tree and picks the text from the sticker attribute's alt or from d30. It then loads the image
 * with a thumbnail placeholder and fades the content in. A send button appears only when a
 * listener is given; it hands the document to that listener and dismisses. The dialog observes
 * NotificationCenter.C1 from construction until dismiss, and PreviewContainer paints the tinted
 * sheet shadow and caps the sheet height.
 */
package org.telrenix.ui.components;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ticgram.app.R;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.Emoji;
import org.telegram.messenger.FileLoader;
import org.telegram.messenger.ImageLocation;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.d30;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.BackupImageView;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.StickersAlert;
import org.telegram.ui.qk0;

public class StickerPreviewDialog extends BottomSheet implements NotificationCenter.NotificationCenterDelegate {

    /**
     * Index 0 is the top shadow, which starts hidden; index 1 is the bottom shadow, kept 48dp
     * above the bottom edge.
     */
    private View[] shadowViews = new View[2];

    private Drawable shadowDrawable;
    private StickersAlert.StickersAlertDelegate listener;
    private TLRPC.Document document;

    public StickerPreviewDialog(Context context, TLRPC.Document document , StickersAlert.StickersAlertDelegate listener) {
        super(context, false, 1);
        this.document = document;
        this.listener = listener;
        // The thumbnail closest to 90 is passed as the low-resolution placeholder in every
        // setImage call below.
        TLRPC.PhotoSize thumb = FileLoader.getClosestPhotoSizeWithSize(document.thumbs, 90);

        // This registration is removed in dismiss through unregisterNotifications, so the two
        // calls form a pair for the dialog's lifetime.
        NotificationCenter.getInstance(currentAccount).addObserver(this, NotificationCenter.C1);
        shadowDrawable = context.getResources().getDrawable(R.drawable.sheet_shadow);
        // MULTIPLY tints the sheet shadow with the theme's dialogBackground color, which
        // PreviewContainer.onDraw then paints.
        shadowDrawable.setColorFilter(new PorterDuffColorFilter(Theme.getColor("dialogBackground"), PorterDuff.Mode.MULTIPLY));


        // containerView must be replaced before any child is added, because every addView below
        // targets it.
        this.containerView = new PreviewContainer(context);
        containerView.setWillNotDraw(false);
        containerView.setPadding(backgroundPaddingLeft, 0, backgroundPaddingLeft, 0);

        shadowViews[0] = new View(context);
        shadowViews[0].setBackgroundResource(R.drawable.header_shadow);
        shadowViews[0].setAlpha(0.0f);
        shadowViews[0].clearAnimation();
        shadowViews[0].setVisibility(View.INVISIBLE);
        shadowViews[0].setTag(1);
        containerView.addView(shadowViews[0], LayoutHelper.createFrame(LayoutParams.MATCH_PARENT, 3.0f, Gravity.TOP | Gravity.LEFT, 0, 48, 0, 0));

        shadowViews[1] = new View(context);
        shadowViews[1].setBackgroundResource(R.drawable.header_shadow_reverse);
        containerView.addView(shadowViews[1], LayoutHelper.createFrame(LayoutParams.MATCH_PARENT, 3, Gravity.BOTTOM | Gravity.LEFT, 0, 0, 0, 48));


        FrameLayout contentView = new FrameLayout(context);
        contentView.setBackgroundColor(0x0fffafaa);
        // The content stays GONE until the fade-in at the end of the constructor makes it VISIBLE.
        contentView.setVisibility(View.GONE);
        contentView.setSoundEffectsEnabled(false);
        containerView.addView(contentView, LayoutHelper.createFrame(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        containerView.setBackgroundColor(0x00000fff);

        ImageView closeImageView = new ImageView(context);
        closeImageView.setImageResource(R.drawable.delete_reply);
        closeImageView.setScaleType(ImageView.ScaleType.CENTER);
        contentView.addView(closeImageView, LayoutHelper.createFrame(48, 48, Gravity.RIGHT | Gravity.TOP));
        // Closing goes through dismiss, so the notification observer is removed as well.
        closeImageView.setOnClickListener(v->
                dismiss()
        );

        BackupImageView stickerImageView = new BackupImageView(context);
        stickerImageView.setAspectFit(true);
        Point realScreenSize = AndroidUtilities.displaySize;
        // LayoutHelper.createFrame takes dp, so half the shorter screen side in pixels is divided
        // by density. For example, 1080 × 2340 at density 2.75 gives 540 / 2.75, which truncates
        // to 196 dp.
        int size = (int) ((Math.min(realScreenSize.x, realScreenSize.y) / 2) / AndroidUtilities.density);
        contentView.addView(stickerImageView, LayoutHelper.createFrame(size, size, Gravity.CENTER));


        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        textView.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        // The text view takes the same centred square as the image, and its RIGHT|BOTTOM gravity
        // puts the emoji at the sticker's lower-right corner.
        contentView.addView(textView, LayoutHelper.createFrame(size, size, Gravity.CENTER));


        TextView okButton = new TextView(context);
        okButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        okButton.setTextColor(Theme.getColor("dialogTextBlue2"));
        okButton.setGravity(Gravity.CENTER);
        okButton.setBackgroundColor(Theme.getColor("dialogBackground"));
        okButton.setPadding(AndroidUtilities.dp(29), 0, AndroidUtilities.dp(29), 0);
        // "Close" is only the default label; it is replaced below when a listener exists.
        okButton.setText(LocaleController.getString("Close", R.string.Close).toUpperCase());
        okButton.setVisibility(View.GONE);
        contentView.addView(okButton, LayoutHelper.createFrame(LayoutParams.MATCH_PARENT, 48, Gravity.BOTTOM | Gravity.LEFT));
        // This click can only come from a non-null listener, because the button stays GONE
        // otherwise and a GONE view gets no clicks.
        okButton.setOnClickListener(v -> {
            listener.onStickerSelected(document, null, true, true,0);
            dismiss();
        });


        View buttonShadowView = new View(context);
        buttonShadowView.setBackgroundResource(R.drawable.header_shadow_reverse);
        buttonShadowView.setVisibility(View.GONE);
        contentView.addView(buttonShadowView, LayoutHelper.createFrame(LayoutParams.MATCH_PARENT, 3, Gravity.BOTTOM | Gravity.LEFT, 0, 0, 0, 48));

        if (listener != null) {
            okButton.setText(LocaleController.getString("SendSticker", R.string.SendSticker).toUpperCase());
            // With a listener, the image and text get a 30dp bottom margin so they sit above the
            // 48dp send button.
            FrameLayout.LayoutParams layoutParams = LayoutHelper.createFrame(size, size, Gravity.CENTER, 0, 0, 0, 30);
            stickerImageView.setLayoutParams(layoutParams);
            layoutParams = LayoutHelper.createFrame(size, size, Gravity.CENTER, 0, 0, 0, 30);
            textView.setLayoutParams(layoutParams);
            okButton.setVisibility(View.VISIBLE);
            buttonShadowView.setVisibility(View.VISIBLE);
        }


        // This handles each sticker attribute. Non-empty alt becomes the text and triggers one
        // image load and fade inside the branch. Otherwise the text comes from d30. Both paths
        // then load the image and start the fade again. With several sticker attributes, the text
        // ends with the last one's value.
        for (int i = 0; i < this.document.attributes.size(); i++) {
            TLRPC.DocumentAttribute attribute = this.document.attributes.get(i);
            if (attribute instanceof TLRPC.TL_documentAttributeSticker) {
                if (attribute.alt != null && attribute.alt.length() > 0) {
                    // Emoji.replaceEmoji swaps emoji characters for drawables sized to 30dp and
                    // matched to the text view's font metrics.
                    textView.setText(Emoji.replaceEmoji(attribute.alt, textView.getPaint().getFontMetricsInt(), AndroidUtilities.dp(30), false));
                    stickerImageView.getImageReceiver().setImage(ImageLocation.getForDocument(document), null, ImageLocation.getForDocument(thumb, document), null, "webp", null, 1);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    layoutParams.topMargin = 0;
                    contentView.setLayoutParams(layoutParams);
                    contentView.setVisibility(View.VISIBLE);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(contentView, "alpha", 0.0f, 1.0f));
                    animatorSet.setDuration(200);
                    animatorSet.start();
                } else {
                    // When alt is null or empty, the text is looked up through d30 by document id
                    // instead.
                    textView.setText(Emoji.replaceEmoji(d30.getInstance(currentAccount).c(document.id), textView.getPaint().getFontMetricsInt(), AndroidUtilities.dp(30), false));
                }
                stickerImageView.getImageReceiver().setImage(ImageLocation.getForDocument(document), null, ImageLocation.getForDocument(thumb, document), null, "webp", null, 1);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                layoutParams.topMargin = 0;
                contentView.setLayoutParams(layoutParams);
                contentView.setVisibility(View.VISIBLE);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(contentView, "alpha", 0.0f, 1.0f));
                animatorSet.setDuration(200);
                animatorSet.start();

            }
        }

        // This runs whatever the attributes hold. The text falls back to
        // d30.getInstance(currentAccount).c(document.id) only when none was set above, so a
        // sticker's alt text stays. A document with no sticker attribute still gets its image and fade-in.
        if (textView.length() == 0) {
            textView.setText(Emoji.replaceEmoji(d30.getInstance(currentAccount).c(document.id), textView.getPaint().getFontMetricsInt(), AndroidUtilities.dp(30), false));
        }
        stickerImageView.getImageReceiver().setImage(ImageLocation.getForDocument(document), null, ImageLocation.getForDocument(thumb, document), null, "webp", null, 1);
        // The cast holds because contentView was added to containerView, a FrameLayout, with
        // FrameLayout.LayoutParams from createFrame.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.topMargin = 0;
        contentView.setLayoutParams(layoutParams);
        contentView.setVisibility(View.VISIBLE);
        // Alpha goes from 0 to 1 over 200 ms; each run starts again from fully transparent.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 0.0f, 1.0f));
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    @SuppressLint("NewApi")
    private void resetShadowTranslation() {
        shadowViews[0].setTranslationY(0);
        containerView.invalidate();
    }

    @Override
    protected boolean canDismissWithSwipe() {
        return false;
    }

    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        if (id == NotificationCenter.C1) {
            if (qk0.f().c()) {
                qk0.f().a();
            }

            qk0.f().e();


        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unregisterNotifications();
    }
    public void unregisterNotifications() {
        NotificationCenter.getInstance(currentAccount).removeObserver(this, NotificationCenter.C1);
    }

    class PreviewContainer extends FrameLayout {
        PreviewContainer(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Starting the bounds at -backgroundPaddingTop lets the drawable's top padding extend
            // above the container, so the sheet shadow shows over its top edge.
            shadowDrawable.setBounds(0, -backgroundPaddingTop, getMeasuredWidth(), getMeasuredHeight());
            shadowDrawable.draw(canvas);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return super.onInterceptTouchEvent(event);

        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            resetShadowTranslation();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // On API 21 and later, the status bar height is taken off the available height before
            // the cap is applied.
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                height -= AndroidUtilities.statusBarHeight;
            }

            // Height is min(96dp + 3 × 82dp + backgroundPaddingTop, available). At density 2
            // that is 192 + 492 = 684 px plus the padding.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    Math.min(
                            AndroidUtilities.dp(96) + (3 * AndroidUtilities.dp(82))
                                    + backgroundPaddingTop,
                            height),
                    MeasureSpec.EXACTLY));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touches are consumed only while the sheet is not dismissed; afterwards this returns
            // false so events pass through.
            return !isDismissed() && super.onTouchEvent(event);
        }

        @Override
        public void requestLayout() {
            super.requestLayout();
        }
    }
}
