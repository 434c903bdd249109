/*
 * Shows an add button followed by one button per saved address, so adapter positions are shifted
 * by one: the count is data.size() + 1, row 0 is the add entry and row n shows data.get(n - 1).
 * Tapping an address passes its location to ShowAddress.onShowAddress, and tapping the add entry
 * launches the add screen and then calls onAddAddressClick. Each ViewHolder remembers its inflated
 * tint and icon, so address rows can undo the add-row styling when holders are recycled.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.quarivik.rahinopassenger.Activity.ActivityAddFavoriteAddressesOs;
import ir.quarivik.rahinopassenger.Activity.ActivityMapsOs;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvFavAddressesInMap extends RecyclerView.Adapter<AdapterRvFavAddressesInMap.ViewHolder>
{
	private List<ObjLocation> data;
	private Context context;
	/**
	 * Called without a null check from both click paths, so it must be non-null.
	 */
	private ShowAddress listener;
	
	public interface ShowAddress
	{
		void onShowAddress(ObjLocation objLocation);
		
		void onAddAddressClick();
	}
	
	public AdapterRvFavAddressesInMap(Context context, List<ObjLocation> data, ShowAddress listener)
	{
		this.context = context;
		this.data = data;
		this.listener = listener;
	}
	
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.item_favorite_addresses_in_map, parent, false);
		return new AdapterRvFavAddressesInMap.ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position)
	{
		// The first item is the "add" button; the saved addresses follow it
		if (position == 0)
		{
			holder.tvName.setText("افزودن");
			holder.fab.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The add screen starts for a result with REQUEST_CODE_ADD_FAV_ADDRESS, which comes back
					// to the hosting Activity's onActivityResult. The context must be an Activity.
					// The listener is told after the launch.
					Intent intent = new Intent(context, ActivityAddFavoriteAddressesOs.class);
					
					((Activity) context).startActivityForResult(intent, ActivityMapsOs.REQUEST_CODE_ADD_FAV_ADDRESS);
					
					listener.onAddAddressClick();
				}
			});
			// The add button sets its tint and plus icon here.
			holder.fab.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.surface));
			holder.fab.setImageResource(R.drawable.ic_add_plus_button);
		}
		else
		{
			// Address rows read one index back; for example, position 3 shows data.get(2).
			holder.tvName.setText(data.get(position - 1).getTitle());
			// Restoring the tint and icon captured in the ViewHolder keeps a holder that last
			// showed the add row from keeping its plus icon and surface tint.
			holder.fab.setBackgroundTintList(holder.defaultTint);
			holder.fab.setImageDrawable(holder.defaultIcon);
			holder.fab.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					
					// The shift is applied again at click time to the current adapter position, so
					// a holder showing position 2 passes data.get(1).
					listener.onShowAddress(data.get(holder.getAdapterPosition() - 1));
				}
			});
		}
	}
	
	@Override
	public int getItemCount()
	{
		// An empty list still gives one row, the add button alone.
		return data.size() + 1;
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder
	{
		private TextView tvName;
		private FloatingActionButton fab;
		private ColorStateList defaultTint;
		private Drawable defaultIcon;
		
		public ViewHolder(@NonNull View itemView)
		{
			super(itemView);
			tvName = itemView.findViewById(R.id.item_fav_tv_name);
			fab = itemView.findViewById(R.id.fab_fav_address);
			// These are read right after inflation, before any bind changes the button, so they
			// hold the layout's own tint and icon for later restores.
			defaultTint = fab.getBackgroundTintList();
			defaultIcon = fab.getDrawable();
		}
	}
}
