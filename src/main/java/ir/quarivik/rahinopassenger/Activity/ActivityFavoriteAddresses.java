package ir.quarivik.rahinopassenger.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvFavAddresses;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.databinding.ActivityFavoriteAddressesBinding;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's favourite addresses from the server and refreshes the local copy with them.
 * The FAB adds one; editing goes through FrgDialogFavAddress, which finishes this screen.
 */
public class ActivityFavoriteAddresses extends AppCompatActivity {
    private static final String TAG = "ActivityFavoriteAddresses";

    private ActivityFavoriteAddressesBinding binding;
    private final Database db = new Database();
    // The add screen sets RESULT_OK once an address is saved.
    private final ActivityResultLauncher<Intent> addAddressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK)
                    fetchData();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteAddressesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.favaddressFab.setOnClickListener(v ->
                addAddressLauncher.launch(new Intent(this, ActivityAddFavoriteAddressesOs.class)));
        fetchData();
    }

    private void fetchData() {
        String url = getString(R.string.url_main) + WebService.URL_FAV_GET;
        HashMap<String, String> params = new HashMap<>(Database.mobilePassword(this));
        Helper.popUpProgress(this);

        new WebService(this).Request(url, params, (success, result) -> {
            Helper.progress.dismiss();
            if (success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    List<ObjLocation> list = WebService.parseAddresses(jsonObject.optJSONArray("favorite_address"));
                    Helper.logDebug(TAG, "addresses: " + list.size());

                    // The server list replaces the local copy that the map's favourites strip reads.
                    db.favAddressDelete();
                    for (ObjLocation location : list)
                        db.favAddressSave(location);

                    binding.tvEmptyRv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.favaddressRecyclerview.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.favaddressRecyclerview.setAdapter(new AdapterRvFavAddresses(list, this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Helper.progress != null && Helper.progress.isShowing())
            Helper.progress.dismiss();
    }
}
