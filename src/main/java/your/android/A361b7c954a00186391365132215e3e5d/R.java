package your.android.A361b7c954a00186391365132215e3e5d;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int aid=0x7f040001;
        public static final int app_name=0x7f040000;
        public static final int site_type=0x7f040002;
        public static final int target_url=0x7f040004;
        public static final int user_key=0x7f040003;
    }
}
