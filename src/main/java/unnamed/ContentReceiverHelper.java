/*
 * Routes drag-and-drop drops and paste menu actions on older platform versions into the
 * receive-content path, for views that have registered accepted MIME types. handleDrop filters by
 * version and drag state, finds the hosting Activity by unwrapping the view's context, then either
 * claims a drag start or delivers a drop through DropHandler. handlePaste turns the clipboard's
 * primary clip into a receive-content payload. Returning false leaves the event to the view's
 * default handling.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public abstract class ContentReceiverHelper {
	public static boolean handleDrop(View view, DragEvent dragEvent) {
		// Only API 24 through 30 is handled, only for drags that carry no local state, and only
		// for views with registered MIME types. Anything else returns false.
		if (Build.VERSION.SDK_INT < 31 && Build.VERSION.SDK_INT >= 24 && dragEvent.getLocalState() == null && ViewCompat.getOnReceiveContentMimeTypes(view) != null) {
			Activity activity = findActivity(view);
			if (activity == null) {
				Log.i("ReceiveContent", "Can't handle drop: no activity: view=" + view);
				return false;
			}
			// Action 1 is ACTION_DRAG_STARTED. Returning true for views other than TextView keeps
			// them receiving this drag's later events, including the drop.
			if (dragEvent.getAction() == 1) {
				return !(view instanceof TextView);
			} else if (dragEvent.getAction() == 3) {
				// Action 3 is ACTION_DROP, and every other action returns false.
				return view instanceof TextView ? DropHandler.handleTextDrop(dragEvent, (TextView)view, activity) : DropHandler.handleViewDrop(dragEvent, view, activity);
			} else return false;
		} else return false;
	}

	public static boolean handlePaste(TextView textView, int n) {
		// Handles only the paste and paste-as-plain-text menu ids, and only below API 31.
		// Returning false lets the TextView run its default handling.
		if (Build.VERSION.SDK_INT >= 31 || ViewCompat.getOnReceiveContentMimeTypes(textView) == null || (n != android.R.id.paste && n != android.R.id.pasteAsPlainText)) return false;
		ClipboardManager clipboard = (ClipboardManager)textView.getContext().getSystemService("clipboard");
		ClipData clipData = clipboard == null ? null : clipboard.getPrimaryClip();
		if (clipData != null && clipData.getItemCount() > 0) {
			// Source 1 marks clipboard content. Flag 1, which converts to plain text, is set only
			// for paste-as-plain-text.
			ViewCompat.performReceiveContent(textView, new ContentInfoCompat.Builder(clipData, 1).setFlags(n == android.R.id.paste ? 0 : 1).build());
		}
		// Returns true so the paste is consumed even when the clipboard is missing or empty.
		return true;
	}

	public static Activity findActivity(View view) {
		Context ctx = view.getContext();
		// Walks down through base contexts until it meets an Activity. A chain that ends in a
		// context that is not a wrapper yields null.
		while (ctx instanceof ContextWrapper) {
			if (ctx instanceof Activity) {
				return (Activity)ctx;
			}
			ctx = ((ContextWrapper)ctx).getBaseContext();
		}
		return null;
	}

	public abstract static class DropHandler {
		public static boolean handleTextDrop(DragEvent dragEvent, TextView textView, Activity activity) {
			// Permission is requested before the clip is read, and the returned permissions object
			// is not kept.
			activity.requestDragAndDropPermissions(dragEvent);
			int offset = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
			// Places the caret at the drop point so the content lands there. The caret move and
			// the insertion form one batch edit, which finally closes even if delivery throws.
			textView.beginBatchEdit();
			try {
				Selection.setSelection((Spannable)textView.getText(), offset);
				ViewCompat.performReceiveContent(textView, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3).build());
			} finally {
				textView.endBatchEdit();
			}
			return true;
		}

		public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
			activity.requestDragAndDropPermissions(dragEvent);
			// Source 3 marks drag-and-drop content.
			ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3).build());
			return true;
		}
	}
}
