package app.scan.support;

import kotlin.ResultKt;

public final class ResultChecks {
    // a failure result is kotlin-stdlib's raw one (ResultKt.createFailure)
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
