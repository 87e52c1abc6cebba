/*
 * Holds the single YouTubePlayerView of the fragment_youtube layout. The static inflate passes the
 * layout id to ViewDataBinding.inflateInternal and gets back the binding built for it. The
 * constructor stores the player view reference.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentYoutubeBinding extends ViewDataBinding {
  /**
   * The binding only holds the player view and does nothing with it.
   */
  @NonNull
  public final YouTubePlayerView youtubeFragment;

  protected FragmentYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView youtubeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubeFragment = youtubeFragment;
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentYoutubeBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.fragment_youtube, root, attachToRoot, null);
  }
}
