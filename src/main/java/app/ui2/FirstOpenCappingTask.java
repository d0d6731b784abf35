package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.helpers.AppContextHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Run once per process when the dashboard is first reached: moves the open count that the ad
 * capping reads ("capping_first_open" in "ReturnCheckPrefs": 1 first open, 2 second open, 3 any
 * later one) on by one, so that the next start counts as the next open.
 */
public final class FirstOpenCappingTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public FirstOpenCappingTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FirstOpenCappingTask(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences("ReturnCheckPrefs", Context.MODE_PRIVATE);
        int opens = preferences.getInt("capping_first_open", 1);
        if (opens < 3) {
            preferences.edit().putInt("capping_first_open", opens + 1).apply();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FirstOpenCappingTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
