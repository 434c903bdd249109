/*
 * Lists saved addresses as rows with a title, the address text and a static map image loaded by
 * Picasso from each location's map URL. Tapping a row's edit icon opens the favorite-address
 * dialog in Edit mode for that location, which requires the context to be an AppCompatActivity.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.fragment.FrgDialogFavAddress;

import java.util.List;

public class AdapterRvFavAddresses extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	
	public static final String TAG = "AdapterRvFavAddresses";
	
	private List<ObjLocation> list;
	private Context context;
	
	public AdapterRvFavAddresses(List<ObjLocation> list, Context context)
	{
		this.list = list;
		this.context = context;
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.layout_rv_favorite_addresses, parent, false);
		return new ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		ViewHolder viewHolder = (ViewHolder) holder;
		
		// Selecting the TextView is what lets marquee ellipsizing scroll, if the layout sets it,
		// so long addresses can scroll instead of staying cut off.
		viewHolder.tvAddress.setSelected(true);
		viewHolder.tvAddress.setText(list.get(position).getAddress());
		viewHolder.tvTitle.setText(list.get(position).getTitle());
		// There is no placeholder or error image, so the image view shows whatever Picasso
		// delivers for the URL.
		Picasso.get()
			.load(list.get(position).getStaticMapURL())
			.into(viewHolder.staticMap)
		;
		// This enables logging on the shared Picasso instance on every bind, not only for this
		// row.
		Picasso.get().setLoggingEnabled(true);
		// The position is read when clicked, so the edited location is the row's current item
		// after the list shifts.
		viewHolder.ivEdit.setOnClickListener(v -> addEditDialog(list.get(viewHolder.getAdapterPosition())));
		
	}
	
	@Override
	public int getItemCount()
	{
		return list.size();
	}
	
	/**
	 * Casts the context to AppCompatActivity to reach its fragment manager, then shows the dialog
	 * in Edit mode for the given location.
	 */
	public void addEditDialog(ObjLocation location)
	{
		Helper.showDialogFragment(((AppCompatActivity) context).getSupportFragmentManager(),
		                          new FrgDialogFavAddress(FrgDialogFavAddress.DialogFavAddressType.Edit, location));
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder
	{
		
		private ImageView staticMap, ivEdit;
		private TextView tvTitle, tvAddress;
		
		public ViewHolder(@NonNull View itemView)
		{
			super(itemView);
			
			tvTitle = itemView.findViewById(R.id.fav_tv_name);
			tvAddress = itemView.findViewById(R.id.fav_tv_hint);
			ivEdit = itemView.findViewById(R.id.fav_iv_edit);
			staticMap = itemView.findViewById(R.id.fav_iv_map);
			
		}
	}
}
