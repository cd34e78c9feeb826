/*
 * Captures the full set of text-field settings so they can be passed on later as one two-argument
 * function. The constructor stores each value once in a public final field; invoke adds its two
 * call arguments and forwards everything to BalanceValueFragmentAdapter.b. That method uses the
 * constructor's parameter order, which differs from the order the fields are declared in.
 */
package app.layout;

import C.m_2;

import I.A_2;
import I.z_2;

import M0.S_2;

import P.M0_2;

import S0.Q_2;
import S0.c0_2;

import V.l_2;

import androidx.compose.ui.d_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o0.X1_2;

/**
 * The object only holds state and forwards calls; any layout logic lives in
 * BalanceValueFragmentAdapter.b.
 */
public final class FieldContentLambda implements Function2 {
    public final X1_2 colors;
    public final M0_2 contentPadding;
    public final boolean enabled;
    public final A_2 keyboardOptions;
    public final z_2 keyboardActions;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final int maxHeight;
    public final int maxLines;
    public final int minHeight;
    public final int minLines;
    public final int minWidth;
    public final d_2 modifier;
    public final Function1 onValueChange;
    public final boolean readOnly;
    public final boolean singleLine;
    public final m_2 interactionSource;
    public final Function2 placeholder;
    public final Q_2 state;
    public final S_2 textStyle;
    public final Function2 trailingIcon;
    public final boolean secondaryFlag;
    public final c0_2 visualTransformation;

    /**
     * Stores its 23 arguments unchanged, in the same order BalanceValueFragmentAdapter.b expects
     * them, and checks none of them, so a null stays null until b uses it.
     */
    public FieldContentLambda(final Q_2 state, final Function1 onValueChange, final d_2 modifier, final boolean enabled, final boolean readOnly, final S_2 textStyle, final Function2 placeholder, final Function2 label, final Function2 leadingIcon, final Function2 trailingIcon, final boolean singleLine, final c0_2 visualTransformation, final A_2 keyboardOptions, final z_2 keyboardActions, final boolean secondaryFlag, final int minLines, final int maxLines, final m_2 interactionSource, final X1_2 colors, final M0_2 contentPadding, final int minWidth, final int minHeight, final int maxHeight) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.secondaryFlag = secondaryFlag;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 is cast to l_2 and p1 to Integer before the call, so arguments of any other type
        // throw ClassCastException here. Whatever b returns goes straight back to the caller.
        return BalanceValueFragmentAdapter.b(this.state, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.placeholder, this.label, this.leadingIcon, this.trailingIcon, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.secondaryFlag, this.minLines, this.maxLines, this.interactionSource, this.colors, this.contentPadding, this.minWidth, this.minHeight, this.maxHeight, (l_2) p0, (Integer) p1);
    }
}
