package ir.quarivik.rahinopassenger.Helper;

import android.content.Context;

import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.Pojo.ObjCommentRating;
import ir.quarivik.rahinopassenger.Pojo.ObjMenu;
import ir.quarivik.rahinopassenger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Local data: the drawer rows, the cars cached per model and class, the car feedback questions.
 */
public class DataProvider {
    private static final List<ObjCar> cars = new ArrayList<>();

    /**
     * Rows with ids 0 to 9 (AdapterRvMainMenu picks each row's action by id), then the logo row
     * of type 2. The row whose id is selected is checked.
     */
    public static List<ObjMenu> signedInMenu(Context context, int selected) {
        String[] names = {"صفحه اصلی", "کیف پول", "پروفایل", "سفرهای من", "آدرس‌های منتخب",
                "جوایز", "پشتیبانی", "دعوت از دوستان", "خروج از حساب کاربری", "اشیای گمشده"};
        int[] icons = {R.drawable.ic_menu_home, R.drawable.ic_menu_wallet, R.drawable.ic_menu_profile,
                R.drawable.ic_menu_travels, R.drawable.ic_menu_addresses, R.drawable.ic_menu_gift,
                R.drawable.ic_menu_support, R.drawable.ic_menu_invite, R.drawable.ic_menu_logout,
                R.drawable.ic_menu_lost};
        List<ObjMenu> menu = new ArrayList<>();
        for (int i = 0; i < names.length; i++)
            menu.add(new ObjMenu(i, names[i], icons[i], i == selected, 1));
        menu.add(new ObjMenu(-1, "", 0, false, 2));
        return menu;
    }

    /**
     * The live list of the cars last listed by the car screen (the model and class it shows); the
     * screens holding it see the change.
     */
    public static List<ObjCar> getCars(int modelId, int classId) {
        return cars;
    }

    /**
     * The car feedback questions, each group led by its header row. Every question starts at 5.
     */
    public static List<ObjCommentRating> getCommentRatings() {
        String[][] groups = {{"راننده", "رفتار و ادب راننده", "وقت‌شناسی", "رانندگی ایمن"},
                {"خودرو", "تمیزی خودرو", "راحتی و امکانات خودرو"}};
        List<ObjCommentRating> list = new ArrayList<>();
        int id = 0;
        for (String[] group : groups)
            for (int i = 0; i < group.length; i++) {
                ObjCommentRating item = new ObjCommentRating(group[i], 5);
                item.setHeader(i == 0);
                item.setType(group[0]);
                if (i > 0)
                    item.setId(++id);
                list.add(item);
            }
        return list;
    }
}
