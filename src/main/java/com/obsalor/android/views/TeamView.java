/*
 * A list cell that shows one team, built on PlayerTeamView. The constructor marks the cell as a
 * team, inflates the follow-team layout and caches its children, including the inherited follow
 * button. Both setItem overloads let the superclass bind first. Then, only when the item is
 * non-null and enabled, they fill the title, the game icon (from the sport id, or 0 when there is
 * no sport) and the logo. The title and game-icon setters skip null input, so a null value leaves
 * the previous content on screen instead of clearing it.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Team;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.models.TeamPlayerItem;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

/**
 * Representation of a team
 */
public class TeamView extends PlayerTeamView
{

	private CloudinaryLocalView mImageView;
	private TextView            mTitle;
	private TextView            mSubTitle;
	private View                mDivider;
	private AppCompatImageView mGameIcon;
	private OnClickListener onFollowClickListener;

	private boolean useSearchColors;

	public TeamView(Context context)
	{
		super(context);

		// Inherited flag, set to true before inflation for every instance of this class; its
		// meaning belongs to the base class.
		mIsTeam = true;

		inflate(getContext(), R.layout.cell_follow_team, this);

		mImageView = (CloudinaryLocalView) findViewById(R.id.cell_follow_round);
		mTitle = (TextView) findViewById(R.id.cell_follow_title);
		mSubTitle = (TextView) findViewById(R.id.cell_follow_subtitle);
		// mFollowButton is an inherited field, so the base class can use the same button that
		// setOnCheckClickListener wires up.
		mFollowButton = (FollowButton) findViewById(R.id.cell_follow_check);
		mDivider = findViewById(R.id.divider);
		mGameIcon = (AppCompatImageView) findViewById(R.id.game_color_view_icon);
	}

	@Override
	public void setItem(TeamOrPlayerEntity entity, boolean enabled, View view, View title)
	{
		super.setItem(entity, enabled, view, title);

		if (entity != null && enabled)
		{
			setTitle(entity.name);
			// With no sport, 0 is passed. The icon only changes if GameInfo resolves that id;
			// otherwise the old icon stays.
			setGameIcon(entity.sport != null ? entity.sport.getId() : 0);
			loadLogoOrShield(entity.image);
		}
	}

	@Override
	public void setItem(TeamPlayerItem item, boolean enabled)
	{
		super.setItem(item, enabled);

		if (item != null && enabled)
		{
			setTitle(item.name);
			setGameIcon(item.sport != null ? item.sport.getId() : 0);
			loadLogoOrShield(item.image);
		}
	}

	public void setDividerColor(int color)
	{
		if (mDivider != null)
		{
			mDivider.setBackground(new ColorDrawable(color));
		}
	}

	public void setTitle(String title)
	{
		if (mTitle != null && title != null)
		{
			mTitle.setText(title);
		}
	}

	/**
	 * A null subtitle hides the view with GONE, so the row closes up. Any other value shows the
	 * view again and sets its text.
	 */
	public void setSubTitle(String subTitle)
	{
		if (mSubTitle != null && subTitle != null)
		{
			Utils.setVisibility(mSubTitle, VISIBLE);
			mSubTitle.setText(subTitle);
		}
		else if (mSubTitle != null)
		{
			Utils.setVisibility(mSubTitle, GONE);
		}
	}

	public void setImage(String imgUrl)
	{
		ImageHandler.getTeamImage(mImageView, imgUrl, CloudinaryView.Type.Team);
	}

	public void setOnCheckClickListener(OnClickListener onClickListener)
	{
		if (mFollowButton != null)
		{
			mFollowButton.setOnClickListener(onClickListener);
		}
	}

	/**
	 * The name wins whenever it is non-null. For example, setGameIcon(3, "x") looks up only "x"
	 * and ignores 3. If "x" is not found, nothing changes and there is no fallback to the id.
	 */
	public void setGameIcon(int gameInfo, String gameName)
	{
		if (gameName != null)
		{
			setGameIcon(gameName);
		}
		else
		{
			setGameIcon(gameInfo);
		}
	}

	public void setGameIcon(int gameInfo)
	{
		if (mGameIcon != null)
		{
			GameInfo game = GameInfo.getGameById(gameInfo);
			if (game != null)
			{
				// The icon resource and a colour filter both come from the same GameInfo entry, so
				// one lookup sets the shape and the tint.
				mGameIcon.setImageResource(game.getIcon());
				mGameIcon.setColorFilter(game.getColor());
			}
		}
	}

	public void setGameIcon(String gameInfo)
	{
		if (gameInfo != null)
		{
			// The name lookup only turns the name into an id and then reuses the id path, so both
			// routes share the same view check and the same drawing code.
			GameInfo game = GameInfo.getGameByName(gameInfo);
			if (game != null)
			{
				setGameIcon(game.getId());
			}
		}
	}

	/**
	 * A null team is ignored; otherwise only the team's image URL is used.
	 */
	public void loadLogoOrShield(Team team)
	{
		if (team != null)
		{
			loadLogoOrShield(team.image);
		}
	}

	public void loadLogoOrShield(String logoUrl)
	{
		// Loads straight through the CloudinaryLocalView with the Team type, while setImage goes
		// through ImageHandler instead.
		mImageView.loadSimply(logoUrl, CloudinaryView.Type.Team);
	}

	/**
	 * Returns the CloudinaryLocalView typed as AppCompatImageView, so callers see only the base
	 * image-view API.
	 */
	public AppCompatImageView getImageView()
	{
		return mImageView;
	}

	public View getTitleView()
	{
		return mTitle;
	}
}
