/*
 * Shows a looping tutorial video without on-screen controls, in a dialog built from the
 * dialog_tutorial layout. setupViews builds an ExoPlayer, attaches it to the binding's player
 * view, loads videoPath as a URI, and starts playback once the player is prepared. Tapping the OK
 * text dismisses the dialog. The player is also passed to the dismiss listener.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

public final class TutorialVideoDialog extends BaseDialog<DialogTutorialBinding> {
    public final String videoPath;

    public TutorialVideoDialog(Context context, String videoPath) {
        super(context, com.office.word.editer.document.pdf.reader.R.layout.dialog_tutorial,
                com.office.word.editer.document.pdf.reader.R.style.DialogStyle);
        // Checked after super, so a null path throws only once the base dialog is constructed.
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        this.videoPath = videoPath;
    }

    @Override
    public final void setupViews() {

        DialogTutorialBinding binding = this.binding;

        // With no binding, nothing is set up: no player is created and no listeners are attached.
        if (binding != null) {
            // A new player is built on every setupViews call. Besides the player view, its only
            // other reference is the one passed to DismissListener.
            ExoPlayer player = new ExoPlayer.Builder(getContext()).build();
            binding.playerView.setUseController(false);
            binding.playerView.setPlayer(player);
            // Uri.parse accepts any string without checking it.
            Uri video = Uri.parse(videoPath);

            MediaItem mediaItem = new MediaItem.Builder().setUri(video).build();
            player.setMediaItem(mediaItem);
            player.prepare();
            // Playback starts by itself as soon as preparation finishes.
            player.setPlayWhenReady(true);
            // Repeat the whole video.
            player.setRepeatMode(2);
            TextView tvOk = binding.tvOk;
            Intrinsics.checkNotNullExpressionValue(tvOk, "tvOk");
            // Kotlin function of arity 1, which is why super(1) is called; it ignores the clicked
            // view apart from its null check.
            final class DismissOnClick extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object view) {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    TutorialVideoDialog.this.dismiss();
                    return Unit.INSTANCE;
                }

                public DismissOnClick() {
                    super(1);
                }
            }
            ViewUtils.setOnClickWithCallback(tvOk, new DismissOnClick());
            // The second argument, 0, is passed through to DismissListener as it stands.
            setOnDismissListener(new DismissListener(player, 0));
        }
    }
}
