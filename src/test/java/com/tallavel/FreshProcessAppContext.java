package com.tallavel;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * AppContext as Robolectric runs it (robolectric.properties names it): Robolectric creates the
 * Application anew for every test in one process, while Glide lets its view tag id be set once
 * per process. Glide's per-process state is cleared first, so each start is as in a new process.
 */
public class FreshProcessAppContext extends AppContext {
    @Override
    public void onCreate() {
        try {
            for (String name : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
                Field field = ViewTarget.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("tagId") ? null : (Object) false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
