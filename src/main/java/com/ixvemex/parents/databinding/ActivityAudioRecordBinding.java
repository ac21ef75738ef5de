/*
 * Typed view holder for the activity_audio_record layout, exposing its RecyclerView and TextView
 * as final fields set once in the constructor. The static inflate overloads create the view tree
 * through ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a
 * view that already exists. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated variants that take one.
 */
package com.ixvemex.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.parents.R;

public abstract class ActivityAudioRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvAudio;

    @NonNull
    public final TextView tvRecord;

    protected ActivityAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvAudio, TextView tvRecord) {
        // _localFieldCount is the number of observable fields the subclass tracks and goes
        // straight to the library; the view fields are set only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAudio = rvAudio;
        this.tvRecord = tvRecord;
    }

    @NonNull
    public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // If root is non-null it supplies layout parameters for the new top view, and attachToRoot
        // decides whether the tree is also added to it; with a null root attachToRoot has no
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioRecordBinding>inflateInternal(inflater, R.layout.activity_audio_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the top view gets no layout parameters from a
        // container and is attached nowhere.
        return ViewDataBinding.<ActivityAudioRecordBinding>inflateInternal(inflater, R.layout.activity_audio_record, null, false, component);
    }

    public static ActivityAudioRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited three-argument ViewDataBinding.bind, not to this class's
        // overloads; the cast relies on view being the root of activity_audio_record, since that
        // layout id decides which binding is built.
        return (ActivityAudioRecordBinding)bind(component, view, R.layout.activity_audio_record);
    }
}
