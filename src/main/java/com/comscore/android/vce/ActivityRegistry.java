/*
 * Hands out one tagged reference per activity or view and caches it in a map keyed by the object's
 * hash code, so repeated lookups return the same reference. Every reference is built with the
 * shared queue, and AppEnvironment reads the context and application fields.
 */
package com.comscore.android.vce;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

final class ActivityRegistry {
    final HashMap<String, TaggedWeakReference<View>> viewRefs;
    Context context;
    Application application;
    TaggedWeakReference<Activity> currentActivityRef;
    TaggedWeakReference<Activity> lastActivityRef;
    final HashMap<String, TaggedWeakReference<Activity>> activityRefs;

    /**
     * Returns null both when no current activity was recorded and when the reference yields null.
     */
    final Activity getCurrentActivity() {
        return this.currentActivityRef != null ? (Activity)this.currentActivityRef.get() : null;
    }

    final TaggedWeakReference<Activity> getActivityRef(Activity activity) {
        TaggedWeakReference<Activity> result = null;
        if (activity != null) {
            String key;
            TaggedWeakReference<Activity> ref;
            // The key is the decimal hash code, e.g. hash code 12345 gives "12345"; two activities
            // with equal hash codes share one entry, so the first one registered is returned for
            // both.
            if ((ref = (TaggedWeakReference)this.activityRefs.get(key = Integer.toString(activity.hashCode()))) == null) {
                ref = new TaggedWeakReference(activity, this.queue);
                ref.setCodeLabel((short) 1, key);
                activity.getLocalClassName();
                this.activityRefs.put(key, ref);
            }
            result = ref;
        }

        return result;
    }

    final TaggedWeakReference<View> getViewRef(View view) {
        TaggedWeakReference<View> result = null;
        if (view != null) {
            String key;
            TaggedWeakReference<View> ref;
            if ((ref = (TaggedWeakReference)this.viewRefs.get(key = Integer.toString(view.hashCode()))) == null) {
                ref = new TaggedWeakReference(view, this.queue);
                // Views are labelled with code 2 and activities with code 1, each alongside its
                // hash-code key.
                ref.setCodeLabel((short) 2, key);
                view.getClass().getCanonicalName();
                this.viewRefs.put(key, ref);
            }
            result = ref;
        }

        return result;
    }

    final ReferenceQueue queue = new ReferenceQueue();

    ActivityRegistry() {
        this.activityRefs = new HashMap<>();
        this.viewRefs = new HashMap<>();
    }
}
