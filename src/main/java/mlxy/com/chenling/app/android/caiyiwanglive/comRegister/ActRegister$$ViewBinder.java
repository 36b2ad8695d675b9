/*
 * Connects the register screen's views to the fields of an ActRegister instance and routes its
 * clicks. bind looks up each view by id in the given source, casts it to the field's type and
 * stores it on the target. Five of the views also get a click listener that forwards to the
 * target's single onClick, which then switches on the view id. unbind clears all eleven fields, so
 * after it the target must not touch those views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comRegister;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * Typed on ActRegister or a subclass so it can write that class's package-private view fields
 * directly from the same package.
 */
public class ActRegister$$ViewBinder<T extends ActRegister> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws when an id is absent from source, and the quoted text only feeds
     * that error message. A layout missing any of these eleven ids therefore stops binding at that
     * view, leaving the fields after it unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.act_register_phone, "field 'mActRegisterPhone'");
        target.mActRegisterPhone = (EditText) finder.castView(view, R.id.act_register_phone, "field 'mActRegisterPhone'");
        view = (View) finder.findRequiredView(source, R.id.act_register_code, "field 'mActRegisterCode'");
        target.mActRegisterCode = (EditText) finder.castView(view, R.id.act_register_code, "field 'mActRegisterCode'");
        view = (View) finder.findRequiredView(source, R.id.act_register_get_code, "field 'mActRegisterGetCode' and method 'onClick'");
        target.mActRegisterGetCode = (TextView) finder.castView(view, R.id.act_register_get_code, "field 'mActRegisterGetCode'");
        // DebouncingOnClickListener drops clicks that arrive before the previous debounced click
        // has been released on the main thread, so a fast double tap does not reach onClick twice
        // and send two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.act_register_btn, "field 'mActRegisterBtn' and method 'onClick'");
        target.mActRegisterBtn = (Button) finder.castView(view, R.id.act_register_btn, "field 'mActRegisterBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.act_register_tuijian, "field 'actRegisterTuijian'");
        target.actRegisterTuijian = (EditText) finder.castView(view, R.id.act_register_tuijian, "field 'actRegisterTuijian'");
        view = (View) finder.findRequiredView(source, R.id.act_register_pw, "field 'actRegisterPw'");
        target.actRegisterPw = (EditText) finder.castView(view, R.id.act_register_pw, "field 'actRegisterPw'");
        view = (View) finder.findRequiredView(source, R.id.act_register_adress, "field 'actRegisterAdress' and method 'onClick'");
        target.actRegisterAdress = (TextView) finder.castView(view, R.id.act_register_adress, "field 'actRegisterAdress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The two account-type rows are the clickable containers; their labels person_tv and
        // jigou_tv are bound without listeners and are only recoloured by onClick.
        view = (View) finder.findRequiredView(source, R.id.person_ly, "field 'person_ly' and method 'onClick'");
        target.person_ly = (LinearLayout) finder.castView(view, R.id.person_ly, "field 'person_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.person_tv, "field 'person_tv'");
        target.person_tv = (TextView) finder.castView(view, R.id.person_tv, "field 'person_tv'");

        view = (View) finder.findRequiredView(source, R.id.jigou_ly, "field 'jigou_ly' and method 'onClick'");
        target.jigou_ly = (LinearLayout) finder.castView(view, R.id.jigou_ly, "field 'jigou_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.jigou_tv, "field 'jigou_tv'");
        target.jigou_tv = (TextView) finder.castView(view, R.id.jigou_tv, "field 'jigou_tv'");

    }

    /**
     * Nulls the same eleven fields bind set; the click listeners already attached to the views are
     * left in place.
     */
    @Override
    public void unbind(T target) {
        target.mActRegisterPhone = null;
        target.mActRegisterCode = null;
        target.mActRegisterGetCode = null;
        target.mActRegisterBtn = null;
        target.actRegisterTuijian = null;
        target.actRegisterPw = null;
        target.actRegisterAdress = null;
        target.person_ly = null;
        target.person_tv = null;
        target.jigou_ly = null;
        target.jigou_tv = null;
    }
}
