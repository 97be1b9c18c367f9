/*
 * Reports the platform target; getCurrentTarget always returns the fixed string "forge".
 */
package architectury_inject_MoogsGlowUp_common_35f444004a9c4c78bb33ca62e538c2c7_c076faf085a5664bc670cfa24b3a37dd1874909796cd3b85cd3bac915a9c0cefglow_upcommon1211201201devjar;

public final class PlatformMethods {
    public static java.lang.String getCurrentTarget() {
        return "forge";

    }
}
