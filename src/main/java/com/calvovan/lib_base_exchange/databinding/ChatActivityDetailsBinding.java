/*
 * Binds the chat_activity_details layout, a LinearLayout root with a message EditText, a send text
 * view, a RecyclerView, a SwipeRefreshLayout, an inner LinearLayout and an included toolbar.
 * inflate creates the tree and passes it to bind, which checks six ids in order. bind stops at the
 * first absent one with a NullPointerException naming it. The toolbar is found as a plain View and
 * wrapped in its own LibBaseLayoutToolbarBackCommonBinding, so its children are reached through
 * chatInclude rather than through fields of this class.
 */
package com.calvovan.lib_base_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.calvovan.lib_base_exchange.R;

public final class ChatActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chatEtContent;

  @NonNull
  public final TextView chatEtSend;

  /**
   * Holds a binding, not a view. It is built from the view found under chat_include, and its own
   * fields expose the toolbar's children.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding chatInclude;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Called only from bind, once all six lookups and the nested toolbar bind have completed.
   */
  private ChatActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText chatEtContent, @NonNull TextView chatEtSend,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude,
      @NonNull LinearLayout constraintLayout, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.chatEtContent = chatEtContent;
    this.chatEtSend = chatEtSend;
    this.chatInclude = chatInclude;
    this.constraintLayout = constraintLayout;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root even when a
   * parent is given, which the cast in bind relies on. addView then attaches it if asked, so
   * parent must not be null in that case.
   */
  @NonNull
  public static ChatActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.chat_et_content;
      EditText chatEtContent = ViewBindings.findChildViewById(rootView, id);
      if (chatEtContent == null) {
        break missingId;
      }

      id = R.id.chat_et_send;
      TextView chatEtSend = ViewBindings.findChildViewById(rootView, id);
      if (chatEtSend == null) {
        break missingId;
      }

      id = R.id.chat_include;
      // Looked up as a plain View because only the nested bind below needs it. If chat_include is
      // absent, the error names it before that nested binding is attempted.
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_chatInclude =
          LibBaseLayoutToolbarBackCommonBinding.bind(chatInclude);

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type is reported as
      // ClassCastException only after all children were found.
      return new ChatActivityDetailsBinding((LinearLayout) rootView, chatEtContent, chatEtSend,
          binding_chatInclude, constraintLayout, recycler, swipe);
    }
    // Example: with chat_et_content and chat_et_send present but chat_include absent, id still
    // holds R.id.chat_include, the later ids are never checked, and the message ends with
    // id/chat_include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
