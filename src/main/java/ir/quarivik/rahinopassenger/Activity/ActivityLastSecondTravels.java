/*
 * Lists the server's last-second travel orders and lets the user post a new one from a form
 * dialog. fetchData posts the stored credentials to the orders/last_seconds endpoint, turns each
 * returned item into an ObjLastSecondTravel and puts the new list in the RecyclerView. The add
 * button opens showOrderDialog, which checks the required fields, sends them to
 * orders/reg_last_second and reloads the list when the server reports success. The three day chips
 * inside the dialog share the day_selected field with the request that sends it, and the field is
 * set back to "today" each time the dialog opens. The back, add and support-call views are routed
 * through a single onClick.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.quarivik.rahinopassenger.Adapter.AdapterRVLastSecondOrders;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLastSecondTravel;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLastSecondTravels extends AppCompatActivity implements View.OnClickListener {
    private WebService webService;
    private RecyclerView rv_orders;
    /**
     * Holds one of "today", "tomorrow" or "after_tomorrow" and is sent as the day_selected
     * parameter when the order is posted.
     */
    String day_selected="today";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_second_travels);
        initViews();
        fetchData();
    }

    private void initViews() {
        ((TextView)findViewById(R.id.toolbar_title)).setText(getString(R.string.last_second_orders));
        // The support_call_btn floating button is given an add icon and acts as the new-order
        // button, which is why onClick opens the dialog for this id.
        FloatingActionButton order_btn=findViewById(R.id.support_call_btn);
        order_btn.setImageDrawable(ContextCompat.getDrawable(getBaseContext(),R.drawable.ic_add_on_primary));
        order_btn.setOnClickListener(this);
        findViewById(R.id.back_imgb).setOnClickListener(this);
        rv_orders=findViewById(R.id.rv_orders);
        findViewById(R.id.img_call).setOnClickListener(this);

    }
    private void fetchData() {
        WebService ws = new WebService(this);
        Helper.popUpProgress(this);
        // The lambda implements WebService.SuccessResponse; the progress popup is dismissed before
        // isSuccess is checked, so a failed call hides it too.
        ws.Request(getString(R.string.url_main)+"orders/last_seconds", new HashMap<>(Database.mobilePassword(this)), (isSuccess, result) -> {
            Helper.progress.dismiss();
            if (isSuccess) {
                try {
                    JSONObject object_all=new JSONObject(result.toString());
                    JSONArray array_orders=object_all.optJSONArray("orders");
                    List<ObjLastSecondTravel> ls=new ArrayList<>();
                    // The null check in the loop condition makes a reply without an "orders" array
                    // produce an empty list, which still replaces the adapter and clears any rows
                    // shown before.
                    for (int a=0;array_orders!=null && a<array_orders.length();a++){
                        JSONObject object=array_orders.optJSONObject(a);
                        ObjLastSecondTravel item_object=new ObjLastSecondTravel();
                        // These optX calls have no fallback argument, so a missing number becomes
                        // 0, a missing boolean false and a missing string an empty string.
                        item_object.setId(object.optInt("id"));
                        item_object.setSource_address(object.optString("source_address"));
                        item_object.setDestination_address(object.optString("destination_address"));
                        item_object.setRequest_day(object.optString("request_day"));
                        item_object.setRegister_date(object.optString("register_date"));
                        // The passenger count is kept as text here, while the offered price is
                        // read as an int.
                        item_object.setNum_of_people(object.optString("num_of_people"));
                        item_object.setOffered_price(object.optInt("offered_price"));
                        item_object.setDescription(object.optString("description"));
                        item_object.setIs_mine(object.optBoolean("is_mine"));
                        item_object.setCar_model(object.optString("car_model"));
                        ls.add(item_object);
                    }
                    AdapterRVLastSecondOrders adapter=new AdapterRVLastSecondOrders(ActivityLastSecondTravels.this,ls);
                    rv_orders.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    private void showOrderDialog(){
        // Resets the field to the default so it matches the "today" chip of the new dialog,
        // whatever day was chosen the last time.
        day_selected="today";
        Dialog dialog = new Dialog(ActivityLastSecondTravels.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_reg_last_second_order);
        dialog.setCancelable(true);
        AutoCompleteTextView atv_source_province = dialog.findViewById(R.id.atv_source_province);
        AutoCompleteTextView atv_source_city = dialog.findViewById(R.id.atv_source_city);
        EditText et_source_address = dialog.findViewById(R.id.et_source_address);
        AutoCompleteTextView atv_destination_province = dialog.findViewById(R.id.atv_destination_province);
        AutoCompleteTextView atv_destination_city = dialog.findViewById(R.id.atv_destination_city);
        EditText et_destination_address = dialog.findViewById(R.id.et_destination_address);
        EditText et_num_of_people = dialog.findViewById(R.id.et_num_of_people);
        EditText et_offered_price = dialog.findViewById(R.id.et_offered_price);
        EditText et_description = dialog.findViewById(R.id.et_description);
        EditText et_car_model = dialog.findViewById(R.id.et_car_model);
        Button btn_dialog_ask_accept = dialog.findViewById(R.id.dialog_ask_accept_btn);
        Button btn_dialog_ask_cancel = dialog.findViewById(R.id.dialog_ask_cancel_btn);
        TextView tv_today=dialog.findViewById(R.id.tv_today);
        TextView tv_tomorrow=dialog.findViewById(R.id.tv_tomorrow);
        TextView tv_after_tomorrow=dialog.findViewById(R.id.tv_after_tomorrow);
        // Each chip highlights itself, unhighlights the other two and stores its day, so exactly
        // one day is marked after any tap.
        tv_today.setOnClickListener(view -> {
            tv_today.setBackgroundResource(R.drawable.selected_reception_bg);
            tv_tomorrow.setBackgroundResource(R.drawable.unselected_reception_bg);
            tv_after_tomorrow.setBackgroundResource(R.drawable.unselected_reception_bg);
            day_selected="today";
        });
        tv_tomorrow.setOnClickListener(view -> {
            tv_today.setBackgroundResource(R.drawable.unselected_reception_bg);
            tv_tomorrow.setBackgroundResource(R.drawable.selected_reception_bg);
            tv_after_tomorrow.setBackgroundResource(R.drawable.unselected_reception_bg);
            day_selected="tomorrow";
        });
        tv_after_tomorrow.setOnClickListener(view -> {
            tv_today.setBackgroundResource(R.drawable.unselected_reception_bg);
            tv_tomorrow.setBackgroundResource(R.drawable.unselected_reception_bg);
            tv_after_tomorrow.setBackgroundResource(R.drawable.selected_reception_bg);
            day_selected="after_tomorrow";
        });
        btn_dialog_ask_accept.setOnClickListener(view -> {
            // The two provinces, the two cities, both addresses and the passenger count must be
            // non-empty; price, description and car model are optional and are sent as empty
            // strings when left blank.
            if (!atv_source_province.getText().toString().isEmpty() &&
                    !atv_source_city.getText().toString().isEmpty() &&
                    !et_source_address.getText().toString().isEmpty() &&
                    !atv_destination_province.getText().toString().isEmpty() &&
                    !atv_destination_city.getText().toString().isEmpty() &&
                    !et_destination_address.getText().toString().isEmpty() &&
                    !et_num_of_people.getText().toString().isEmpty() ){
                webService = new WebService(this);
                Helper.popUpProgress(ActivityLastSecondTravels.this);

                String url = getString(R.string.url_main) + "orders/reg_last_second" ;
                // The credentials are copied into a new map so the form fields can be added
                // without changing the map Database returns.
                HashMap params = new HashMap<>(Database.mobilePassword(ActivityLastSecondTravels.this));
                params.put("source_province",atv_source_province.getText().toString());
                params.put("source_city",atv_source_city.getText().toString());
                params.put("source_address",et_source_address.getText().toString());
                params.put("destination_province",atv_destination_province.getText().toString());
                params.put("destination_city",atv_destination_city.getText().toString());
                params.put("destination_address",et_destination_address.getText().toString());
                params.put("num_of_people",et_num_of_people.getText().toString());
                params.put("offered_price",et_offered_price.getText().toString());
                params.put("description",et_description.getText().toString());
                params.put("day_selected",day_selected);
                params.put("car_model",et_car_model.getText().toString());

                // The dialog closes and the list reloads only on success; on failure the dialog
                // stays open with its input, so the user can send it again.
                webService.Request(url, params, (isSuccess, result) -> {
                    Helper.progress.dismiss();
                    if (isSuccess){
                        dialog.dismiss();
                        fetchData();
                    }
                });
            }else {
                Helper.ToastLong(ActivityLastSecondTravels.this,"لطفا تمامی اطلاعات را وارد نمایید!");
            }
        });
        btn_dialog_ask_cancel.setOnClickListener(view -> dialog.dismiss());
        // A transparent window background lets the layout's own shape show as the dialog's visible
        // edge.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_imgb) {
            finish();
        } else if (id == R.id.support_call_btn) {
            showOrderDialog();
        } else if (id == R.id.img_call) {
            // Helper.call builds the intent that dials the support number read from the string
            // resources.
            startActivity(Helper.call(getString(R.string.support_number)));
        }
    }
}
