/*
 * Binds the fragment_chat layout to typed fields. inflate builds the view tree and then calls
 * bind. bind looks up each required child by id in turn and either returns a binding holding all
 * of them or throws, naming the first id it could not find. The toolbar is an included layout, so
 * its view is passed to TimLayoutToolbarBinding.bind and kept as a nested binding.
 */
package com.lorverel.tim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.tim.R;

/**
 * Typed references to the views of fragment_chat. The toolbar include gets its own binding.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btReLogin;

  @NonNull
  public final TimLayoutToolbarBinding chatToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llNotLogin;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull Button btReLogin,
      @NonNull TimLayoutToolbarBinding chatToolbar, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout llNotLogin) {
    this.rootView = rootView;
    this.btReLogin = btReLogin;
    this.chatToolbar = chatToolbar;
    this.fragmentContainer = fragmentContainer;
    this.llNotLogin = llNotLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. That way root is the
    // inflated layout itself rather than the parent, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // true with a null parent throws a NullPointerException at addView. The one-argument overload
    // passes null and false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each step stores its id before searching, so a break leaves id naming the
    // missing view, and the code after the block can report it.
    missingId: {
      id = R.id.bt_re_login;
      Button btReLogin = ViewBindings.findChildViewById(rootView, id);
      if (btReLogin == null) {
        break missingId;
      }

      // The include is matched by the id on the include tag.
      id = R.id.chat_toolbar;
      View chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, this call throws with that child's
      // id instead of one from this layout.
      TimLayoutToolbarBinding binding_chatToolbar = TimLayoutToolbarBinding.bind(chatToolbar);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_not_login;
      LinearLayout llNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNotLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentChatBinding((LinearLayout) rootView, btReLogin, binding_chatToolbar,
          fragmentContainer, llNotLogin);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
