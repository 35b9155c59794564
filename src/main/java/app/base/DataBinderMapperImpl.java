/*
 * Maps an inflated layout's resource id, together with the tag on its root view, to the binding
 * object that serves that layout. getDataBinder first turns the resource id into a compact id from
 * 1 to 90 through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then sends ids 1 to
 * 50 to createBindingForLowIds and ids 51 to 90 to createBindingForHighIds. Each factory compares
 * the tag with the exact string or strings expected for that layout, including a layout-sw600dp
 * variant where one exists, and constructs the matching binding from the caller's component and
 * view. getLayoutId and convertBrIdToString do reverse lookups by reflection, and
 * collectDependencies hands back one further mapper from the androidx data binding library.
 */
package app.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cubes.youbox.R;

import app.databinding.ActionMessageBindingImpl;
import app.databinding.AdultContentBindingImpl;
import app.databinding.ArtistBiographyBinding;
import app.databinding.ArtistBiographyBinding2;
import app.databinding.ArtistCardBinding;
import app.databinding.ArtistDetailBinding;
import app.databinding.ArtistItemBinding2;
import app.databinding.ArtistItemBinding3;
import app.databinding.BillboardAdBindingImpl;
import app.databinding.CancelBuyBinding;
import app.databinding.CarouselCardBinding;
import app.databinding.CarouselItemBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChipBinding;
import app.databinding.CommentsBinding;
import app.databinding.EditProfileBinding;
import app.databinding.EpisodeCardBinding;
import app.databinding.ErrorRefreshBinding;
import app.databinding.ErrorRetryBinding;
import app.databinding.ExpandArrowBindingImpl;
import app.databinding.FavoritesBinding;
import app.databinding.FavoritesBinding2;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.GenreItemBinding2;
import app.databinding.GroupTitleBinding;
import app.databinding.HeaderBinding;
import app.databinding.HomeGroupTitleBinding;
import app.databinding.ImageItemBinding;
import app.databinding.InputFormBindingImpl;
import app.databinding.ListContentBinding;
import app.databinding.ListRefreshBindingImpl;
import app.databinding.ListStateBinding;
import app.databinding.LiveItemBinding;
import app.databinding.LiveItemBinding3;
import app.databinding.LiveItemBinding6;
import app.databinding.LiveItemBindingImpl;
import app.databinding.LiveVideoCardBinding;
import app.databinding.LiveVideoItemBinding;
import app.databinding.LiveVideoItemBinding2;
import app.databinding.LoginBinding2;
import app.databinding.MainBinding2;
import app.databinding.MediaFragmentBinding;
import app.databinding.MediaPickerBinding;
import app.databinding.MessageBackBinding;
import app.databinding.MessageBinding;
import app.databinding.NavigationBarBinding;
import app.databinding.NewsFeedItemBinding2;
import app.databinding.OnboardingBinding;
import app.databinding.PlaySettingsBinding;
import app.databinding.PremiumOfferBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileFormBinding;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshableListBinding;
import app.databinding.RefreshableListBinding2;
import app.databinding.RefreshableListBindingImpl;
import app.databinding.RegisterFormBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchResultItemBindingImpl;
import app.databinding.SearchToolbarBinding;
import app.databinding.SectionHeaderBindingImpl;
import app.databinding.SerialItemBinding;
import app.databinding.SimpleRecyclerBinding;
import app.databinding.SongItemBinding;
import app.databinding.SwipeRefreshBinding;
import app.databinding.SwipeRefreshBinding2;
import app.databinding.TipItemBinding;
import app.databinding.TipSheetBinding;
import app.databinding.TipsItemLayoutBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.TopUpBindingImpl;
import app.databinding.TopUpFormBinding;
import app.databinding.TopUpFragmentBindingImpl;
import app.databinding.TransactionItemBinding2;
import app.databinding.UpdateDialogBinding;
import app.databinding.UploadBinding;
import app.databinding.UploadSourceDialogBinding;
import app.databinding.UserActionBindingImpl;
import app.databinding.VideoCardBinding;
import app.databinding.VideoCardBinding2;
import app.databinding.VideoCardBinding3;
import app.databinding.VideoCardBindingImpl;
import app.databinding.VideoCardBindingImpl2;
import app.databinding.VideoDetailBinding3;
import app.databinding.VideoDetailBindingImpl;
import app.databinding.VideoDetailBindingImpl2;
import app.databinding.VideoFragmentBinding;
import app.databinding.VideoInfoBinding;
import app.databinding.VideoItemBindingImpl;
import app.databinding.VideoListItemBindingImpl;
import app.databinding.VideosBinding;
import app.databinding.VotingFooterBindingImpl;
import app.databinding.VotingFragmentBinding;
import app.databinding.VotingItemBindingImpl;
import app.databinding.WebViewBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper holds no instance state. Every lookup reads only the static table, which is filled
 * once when the class is initialized, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Maps a resource layout id to a compact id from 1 to 90. SparseIntArray.get returns 0 for a key
   * it does not hold, so getDataBinder and getLayoutId both treat 0 as "not a layout of this
   * mapper", which means no layout may be given 0. The initial capacity of 90 equals the number of
   * puts below, so filling the table needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);
  
  static {
    // Compact ids run from 1 to 90 without gaps, in alphabetical order of the layout names. Each
    // number must equal a case label in one of the two factories, and the split at 50 in
    // getDataBinder decides which factory that is, so renumbering an entry means moving its case
    // as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adult_content, 1);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_settings, 2);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artist, 3);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artists_category, 4);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, 5);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disconnect_device_msg, 6);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 7);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, 8);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_feedback, 9);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_video, 10);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 11);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, 12);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payments, 13);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 14);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serial, 15);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skip_to_live, 16);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up, 17);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_web_view, 18);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_app, 19);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_to_premium, 20);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, 21);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos_category, 22);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voting_list, 23);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_live, 24);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, 25);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_winner_list, 26);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_payment, 27);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, 28);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_list, 29);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_from, 30);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_image_from, 31);
    
    // From here to id 49 the layouts are fragment layouts. They take compact ids in the same
    // alphabetical run as the activity and dialog layouts above, with no separate numbering per
    // kind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adult_content_birthday, 32);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adult_content_message, 33);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artists, 34);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, 35);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, 36);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 37);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, 38);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, 39);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 40);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_feed, 41);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, 42);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, 43);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_disabled, 44);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_enabled, 45);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_step_1, 46);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_step_2, 47);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_video, 48);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, 49);
    
    // Id 50 is the last one served by createBindingForLowIds, since (50 - 1) / 50 is 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_genre_item, 50);
    
    // Id 51 is the first one served by createBindingForHighIds, since (51 - 1) / 50 is 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_navigation, 51);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_slide_navigation, 52);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_toolbar, 53);
    
    // Several rv_ layouts below, starting with this one, also have a layout-sw600dp version. Both
    // versions share one resource id and therefore one entry here, and only the tag tells them
    // apart inside the factory.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_artist_item, 54);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_artist_item_category, 55);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_carousel_item, 56);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_comments_item, 57);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_concert_item, 58);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_concert_now_item, 59);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_concert_upcoming_item, 60);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_favorites_videos_item, 61);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_gemius_ad_item, 62);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_carousel_item, 63);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_livestream_item, 64);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_live_item, 65);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_news_feed_item, 66);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_premium_item, 67);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_search_item, 68);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_section_biography_item, 69);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_section_group_title_item, 70);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_section_home_group_title_item, 71);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_section_list_item, 72);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_section_title_biography, 73);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_section_title_item, 74);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_section_winner_item, 75);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_serial_episode_item, 76);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_serial_image_item, 77);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_serial_info_item, 78);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_tips_item, 79);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_transaction_item, 80);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_video_info_item, 81);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_video_item, 82);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_video_item_category, 83);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_voting_active, 84);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_voting_finished, 85);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_voting_list_item, 86);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_winner_list_item, 87);
    
    // toolbar and main_toolbar are separate layouts with separate compact ids, 88 and 53, and they
    // get different binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 88);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_genre_chip, 89);
    
    // This is the last entry. Ids 91 to 100 would still fall into block 1 of the split in
    // getDataBinder, while 101 and above would give block 2, for which that switch has no case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_bottom_sheet, 90);
    
  }
  
  /**
   * Builds the binding for compact ids 1 to 50. The tag must equal the exact root tag for the
   * layout: the resource folder, a slash, the layout name and the suffix _0. Any mismatch throws
   * IllegalArgumentException naming the expected layout and the received tag. The comparison calls
   * equals on the string literal, so a tag that is not a String never matches and ends in that
   * exception rather than a ClassCastException.
   */
  public final ViewDataBinding createBindingForLowIds(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // An id outside 1 to 50 matches no case and falls through to the null return at the end.
    switch(localizedLayoutId) {
      case 1: {
        // Every case has the same shape: compare the tag, construct the binding on a match,
        // otherwise throw. Once its id is matched, no case returns null.
        if ("layout/activity_adult_content_0".equals(tag)) {
          return new AdultContentBindingImpl(component, view);
        }
        // For example, compact id 1 with tag "layout/activity_main_0" fails the equals above and
        // throws "The tag for activity_adult_content is invalid. Received:
        // layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_adult_content is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_app_settings_0".equals(tag)) {
          return new PlaySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_artist_0".equals(tag)) {
          return new ArtistDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_artist is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_artists_category_0".equals(tag)) {
          return new ListContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_artists_category is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_disconnect_device_msg_0".equals(tag)) {
          return new ActionMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disconnect_device_msg is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_favorites_0".equals(tag)) {
          // FavoritesBinding here and FavoritesBinding2 in case 35 are distinct classes for
          // activity_favorites and fragment_favorites. Swapping them would give a layout a binding
          // made for the other layout's root.
          return new FavoritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_leave_feedback_0".equals(tag)) {
          // The binding class is fixed by the case alone, not by any likeness of names:
          // activity_leave_feedback is served by ToolbarLayoutBinding.
          return new ToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_feedback is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_live_video_0".equals(tag)) {
          return new MediaFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_video is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_my_account_0".equals(tag)) {
          // ProfileBinding serves activity_my_account, while ProfileBinding2 serves
          // main_slide_navigation in case 52. The numeric suffix is all that separates the two
          // class names.
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_payments_0".equals(tag)) {
          return new TopUpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_serial_0".equals(tag)) {
          // RefreshableListBinding, RefreshableListBinding2 in case 16 and
          // RefreshableListBindingImpl in case 34 are three separate classes bound to three
          // different layouts. Check the case number before editing any one of them.
          return new RefreshableListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serial is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_skip_to_live_0".equals(tag)) {
          return new RefreshableListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_to_live is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_top_up_0".equals(tag)) {
          // activity_top_up gets FragmentContainerBinding, whereas fragment_signup in case 43 gets
          // FragmentContainerBinding2.
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_top_up_web_view_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up_web_view is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_update_app_0".equals(tag)) {
          return new UpdateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_app is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_upgrade_to_premium_0".equals(tag)) {
          return new PremiumOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_to_premium is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_video_0".equals(tag)) {
          // activity_video uses VideoDetailBindingImpl2. VideoDetailBinding3 in case 24 and
          // VideoDetailBindingImpl in case 81 are different classes for different layouts.
          return new VideoDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_videos_category_0".equals(tag)) {
          return new VideosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videos_category is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_voting_list_0".equals(tag)) {
          return new VotingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voting_list is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_webview_live_0".equals(tag)) {
          return new VideoDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_live is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_welcome_0".equals(tag)) {
          // activity_welcome is built with VideoFragmentBinding, which no other case uses.
          return new VideoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_winner_list_0".equals(tag)) {
          return new ErrorRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_winner_list is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/dialog_live_payment_0".equals(tag)) {
          return new CancelBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_payment is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new TipSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/dialog_tips_list_0".equals(tag)) {
          return new ErrorRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips_list is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/dialog_upload_from_0".equals(tag)) {
          return new UploadSourceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_from is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/dialog_upload_image_from_0".equals(tag)) {
          return new MediaPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_image_from is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_adult_content_birthday_0".equals(tag)) {
          return new ProfileFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adult_content_birthday is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_adult_content_message_0".equals(tag)) {
          return new MessageBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adult_content_message is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_artists_0".equals(tag)) {
          return new RefreshableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artists is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FavoritesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new InputFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_live_0".equals(tag)) {
          // fragment_live uses SwipeRefreshBinding2, and fragment_premium in case 42 uses
          // SwipeRefreshBinding.
          return new SwipeRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_news_feed_0".equals(tag)) {
          return new ListStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_premium_0".equals(tag)) {
          return new SwipeRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_signup_disabled_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_disabled is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_signup_enabled_0".equals(tag)) {
          return new RegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_enabled is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_topup_step_1_0".equals(tag)) {
          return new TopUpFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_step_1 is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_topup_step_2_0".equals(tag)) {
          // The two top-up steps, ids 46 and 47, each have their own binding class,
          // TopUpFormBinding and TopUpBindingImpl. Neither is TopUpFragmentBindingImpl, which
          // belongs to activity_payments.
          return new TopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_step_2 is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_upload_video_0".equals(tag)) {
          return new UploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_video is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_videos_0".equals(tag)) {
          return new ListRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/layout_genre_item_0".equals(tag)) {
          return new GenreItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_genre_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case above, so this return
    // is not reached through that path.
    return null;
  }
  
  /**
   * Builds the binding for compact ids 51 to 90 with the same check-then-construct rule as
   * createBindingForLowIds. Seven layouts here (ids 54, 58, 59, 60, 61, 64 and 69) accept a second
   * tag from the layout-sw600dp folder, and each folder version gets its own binding class.
   */
  public final ViewDataBinding createBindingForHighIds(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/main_bottom_navigation_0".equals(tag)) {
          return new NavigationBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_navigation is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/main_slide_navigation_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for main_slide_navigation is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/main_toolbar_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_toolbar is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/rv_artist_item_0".equals(tag)) {
          return new ArtistItemBinding2(component, view);
        }
        // This is a second accepted tag for the same compact id. For
        // "layout-sw600dp/rv_artist_item_0" the first equals fails and this one succeeds, giving
        // ArtistItemBinding3 instead of ArtistItemBinding2.
        if("layout-sw600dp/rv_artist_item_0".equals(tag) ){
          return new ArtistItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_artist_item is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/rv_artist_item_category_0".equals(tag)) {
          return new ArtistCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_artist_item_category is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/rv_carousel_item_0".equals(tag)) {
          return new CarouselCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_carousel_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/rv_comments_item_0".equals(tag)) {
          // rv_comments_item is served by TipItemBinding. As elsewhere, the class name does not
          // follow the layout name.
          return new TipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_comments_item is invalid. Received: " + tag);
      }
      case 58: {
        // Here the sw600dp tag is tested first. Each test is an exact equality, so the order of
        // the two checks never changes which binding a given tag receives.
        if ("layout-sw600dp/rv_concert_item_0".equals(tag)) {
          return new VideoInfoBinding(component, view);
        }
        if ("layout/rv_concert_item_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_concert_item is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout-sw600dp/rv_concert_now_item_0".equals(tag)) {
          return new LiveVideoCardBinding(component, view);
        }
        if ("layout/rv_concert_now_item_0".equals(tag)) {
          // rv_concert_now_item: the plain folder tag gives LiveVideoItemBinding2, and the sw600dp
          // tag above gives LiveVideoCardBinding.
          return new LiveVideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_concert_now_item is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/rv_concert_upcoming_item_0".equals(tag)) {
          return new LiveItemBinding6(component, view);
        }
        // rv_concert_upcoming_item: the plain folder tag gives LiveItemBinding6, and the sw600dp
        // tag gives LiveItemBindingImpl.
        if ("layout-sw600dp/rv_concert_upcoming_item_0".equals(tag)) {
          return new LiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_concert_upcoming_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/rv_favorites_videos_item_0".equals(tag)) {
          return new VideoCardBindingImpl2(component, view);
        }
        if ("layout-sw600dp/rv_favorites_videos_item_0".equals(tag)) {
          // For rv_favorites_videos_item, only tags from these two folders are accepted. A tag
          // from any other folder, such as one with a different qualifier, matches neither and
          // throws.
          return new VideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_favorites_videos_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/rv_gemius_ad_item_0".equals(tag)) {
          return new BillboardAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_gemius_ad_item is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/rv_home_carousel_item_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_home_carousel_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/rv_home_livestream_item_0".equals(tag)) {
          return new LiveVideoItemBinding(component, view);
        }
        // The plain folder tag yields LiveVideoItemBinding and the sw600dp tag yields
        // LiveItemBinding. LiveItemBinding3 in case 65 and LiveItemBinding6 in case 60 are yet
        // other classes.
        if ("layout-sw600dp/rv_home_livestream_item_0".equals(tag)) {
          return new LiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_home_livestream_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/rv_live_item_0".equals(tag)) {
          return new LiveItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_live_item is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/rv_news_feed_item_0".equals(tag)) {
          return new NewsFeedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_news_feed_item is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/rv_premium_item_0".equals(tag)) {
          return new CarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_premium_item is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/rv_search_item_0".equals(tag)) {
          return new SearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_search_item is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/rv_section_biography_item_0".equals(tag)) {
          return new ArtistBiographyBinding(component, view);
        }
        if ("layout-sw600dp/rv_section_biography_item_0".equals(tag)) {
          // The sw600dp biography item gets ArtistBiographyBinding2, and the plain one gets
          // ArtistBiographyBinding.
          return new ArtistBiographyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_section_biography_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/rv_section_group_title_item_0".equals(tag)) {
          return new GroupTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_section_group_title_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/rv_section_home_group_title_item_0".equals(tag)) {
          return new HomeGroupTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_section_home_group_title_item is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/rv_section_list_item_0".equals(tag)) {
          return new SimpleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_section_list_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/rv_section_title_biography_0".equals(tag)) {
          return new ExpandArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_section_title_biography is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/rv_section_title_item_0".equals(tag)) {
          return new SectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_section_title_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/rv_section_winner_item_0".equals(tag)) {
          // rv_section_winner_item uses VideoCardBindingImpl. VideoCardBinding, VideoCardBinding2,
          // VideoCardBinding3 and VideoCardBindingImpl2 in cases 61, 82 and 83 are four further
          // distinct classes.
          return new VideoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_section_winner_item is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/rv_serial_episode_item_0".equals(tag)) {
          return new EpisodeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_serial_episode_item is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/rv_serial_image_item_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_serial_image_item is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/rv_serial_info_item_0".equals(tag)) {
          return new SerialItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_serial_info_item is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/rv_tips_item_0".equals(tag)) {
          return new TipsItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_tips_item is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/rv_transaction_item_0".equals(tag)) {
          return new TransactionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_transaction_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/rv_video_info_item_0".equals(tag)) {
          return new VideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_video_info_item is invalid. Received: " + tag);
      }
      case 82: {
        // rv_video_item: the sw600dp tag gives VideoCardBinding2 and the plain tag gives
        // VideoCardBinding. rv_video_item_category in case 83 has only a plain version.
        if ("layout-sw600dp/rv_video_item_0".equals(tag)) {
          return new VideoCardBinding2(component, view);
        }
        if ("layout/rv_video_item_0".equals(tag)) {
          return new VideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_video_item is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/rv_video_item_category_0".equals(tag)) {
          return new VideoCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_video_item_category is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/rv_voting_active_0".equals(tag)) {
          return new UserActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_voting_active is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/rv_voting_finished_0".equals(tag)) {
          return new VotingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_voting_finished is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/rv_voting_list_item_0".equals(tag)) {
          return new VotingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_voting_list_item is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/rv_winner_list_item_0".equals(tag)) {
          return new SongItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_winner_list_item is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/toolbar_0".equals(tag)) {
          return new SearchToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/upload_genre_chip_0".equals(tag)) {
          return new ChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_genre_chip is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/video_bottom_sheet_0".equals(tag)) {
          return new CommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 to 100 here. Ids 91 to 100 are never put in the table, so
    // only 51 to 90 arrive, and each has a case above.
    return null;
  }
  
  /**
   * This is the entry point for a single root view. A layoutId missing from the table reads back
   * as 0 and yields null without the view being touched, so layouts this mapper does not know are
   * left to any other mapper. A known layout whose root has no tag throws before either factory
   * runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here. It is passed on unchanged, and
      // the factory matches it against the expected strings.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException rather than IllegalArgumentException, so a caller that
        // catches only the latter will not intercept it.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing keeps 50 in block 0 and puts 51 in block 1: (50 - 1) / 50
        // = 0, (51 - 1) / 50 = 1 and (90 - 1) / 50 = 1. Without the subtraction, id 50 would move
        // to block 1 and find no case in createBindingForHighIds.
        case 0: {
          return createBindingForLowIds(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForHighIds(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in the table, and for any block number that neither case covers.
    return null;
  }
  
  /**
   * This overload takes an array of root views rather than one, and only the first of them is
   * consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. A null tag on a known layout throws
      // RuntimeException, the same rule as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  /** The layout id for a root tag such as "layout/fragment_login_0", or 0 when not of this module. */
  @Override
  public int getLayoutId(String tag) {
    // Anything that cannot be a root tag is rejected early, with 0 and without reflection: null, a
    // tag not starting with "layout", or a tag not ending in "_0". The prefix test still admits
    // folder forms such as "layout-sw600dp/...".
    if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0")) return 0;
    try {
      // The folder and the suffix are cut off to get a field name. For
      // "layout-sw600dp/rv_video_item_0", indexOf('/') is 14, so the name runs from index 15 to
      // length - 2 and is "rv_video_item". With no slash, indexOf gives -1 and the name starts at
      // index 0. The static int field with that name is then read from R.layout by reflection.
      int id = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
      // A name that resolves but is not in the table still gives 0, so only layouts this mapper
      // can build are reported. Both folder versions of one layout return the same id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A missing field, or one that cannot be read, is reported as 0 like every other miss.
      return 0;
    }
  }

  /** The BR name of a variable id, or null when BR has none. */
  @Override
  public String convertBrIdToString(int id) {
    // Scans the public fields of BR one by one and compares each field's int value with id; the
    // first match gives the name. getFields returns fields in no particular order, so if two
    // fields held the same value, either name could be returned. Nothing is cached, so each call
    // repeats the full reflective scan.
    for (java.lang.reflect.Field field : cubes.youbox.BR.class.getFields()) {
      try {
        // getInt(null) reads the field as a static field. The null instance argument is ignored
        // for static fields.
        if (field.getInt(null) == id) return field.getName();
      } catch (IllegalAccessException e) {
        // An unreadable field ends the whole scan with null rather than moving on to the next
        // field.
        return null;
      }
    }
    // No field held the requested id.
    return null;
  }

  /**
   * Every call returns a new one-element list, its capacity matching the single entry. The entry
   * is a new instance of the mapper from the androidx data binding base adapters library, which a
   * caller combining mappers can consult for layouts and ids this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
