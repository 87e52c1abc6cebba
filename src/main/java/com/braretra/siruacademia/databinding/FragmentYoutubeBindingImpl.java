/*
 * Finds the fragment_youtube player view by id and passes it up, with no observed objects,
 * variables or bindings.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class FragmentYoutubeBindingImpl extends FragmentYoutubeBinding {
  public FragmentYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The lookup is cast to YouTubePlayerView, so the youtubeFragment id must name a view of that
    // type.
    super(bindingComponent, root, 0,
        (YouTubePlayerView) root.findViewById(com.braretra.siruacademia.R.id.youtubeFragment));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
