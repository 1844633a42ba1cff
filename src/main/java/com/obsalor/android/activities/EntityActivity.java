/*
 * Shows a team or player profile: the launching intent supplies the entity id, name, game and
 * image URL, a background task loads the full entity, and the result fills a collapsing header
 * plus a tabbed pager. The header's image, game icon, name and follower count are moved and
 * resized by hand on every app bar offset change. setupAnimatingValues computes expanded (start)
 * and collapsed (target) pixel values once, and moveHeader interpolates between them. Because
 * those values depend on whether a picture exists, they are recomputed after loading when no
 * picture turns up. Follow toggles and child refreshes are reported to the caller as result code
 * 3.
 */
package com.obsalor.android.activities;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewpager.EntityInfoPagerAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.fragments.modules.entity.EntityModuleFragment;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.ui.entity.views.EntityBarItemInfoView;
import com.obsalor.android.views.FollowButton;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.handlers.entities.tasks.GetEntityByIdTask;
import com.elrirel.android.interfaces.DialogCallback;
import com.elrirel.android.models.EntityInfo;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

public class EntityActivity extends StrafeActivity {

	private TabLayout mTabLayout;
	private EntityInfoPagerAdapter mAdapter;
	private View mTabLayoutDivider, mTabLayoutDivider2;
	private ProgressBar mProgressView;
	private FollowButton mFollowView;
	private Toolbar mToolbar;
	/**
	 * mIsTeam selects team versus player handling throughout; mHasPicture is true only when the
	 * intent carried a non-empty image URL, and hasPicture also consults the loaded header.
	 */
	private boolean mIsTeam, mHasPicture;
	private EntityModuleFragment.PageType mPageType;
	private long mEntityId;
	private String mEntityName;
	private GameInfo mGameInfo;
	private String mImageUrl;
	private EntityInfo mEntity;
	private EntityBarItemInfoView mEntityBarItemInfoView;
	private ViewPager mViewPager;

	private TextView mNameView, mFollowersView;
	private AppCompatImageView mGameView;
	private CloudinaryView mImageView;
	private AppBarLayout mAppBarLayout;
	private CollapsingToolbarLayout mCollapsingToolbar;
	private View mTopContent;

	/**
	 * Starts at -1 so the first real offset, which is 0 or more, is never skipped by the repeat
	 * check in moveHeader.
	 */
	private int mLastOffset = -1;
	/**
	 * Start values hold the expanded layout and Target values the collapsed one, in pixels except
	 * the name sizes, which are in sp. Current values cache what was last applied so views are
	 * touched only on change. mStartNameX also acts as the "already computed" flag:
	 * setupAnimatingValues returns early while it is nonzero.
	 */
	private int mMaxScrollRange, mStartImageX, mStartImageY, mTargetImageX, mTargetImageY, mStartImageSize,
			mTargetImageSize, mStartNameX, mStartNameY, mTargetNameX, mTargetNameY, mStartGameX, mStartGameY,
			mTargetGameX, mTargetGameY, mStartGameSize, mTargetGameSize, mStartNameHeight, mTargetNameHeight,
			mStartNameWidth, mTargetNameWidth, mStartNameSize, mTargetNameSize, mTargetNameMargin, mStartFollowersX,
			mStartFollowersY, mTargetFollowersX, mTargetFollowersY, mCurrentNameWidth, mCurrentFollowersX,
			mCurrentFollowersY, mCurrentGameX, mCurrentGameY, mCurrentGameSize, mCurrentNameX, mCurrentNameY,
			mCurrentNameHeight, mCurrentImageX, mCurrentImageY, mCurrentImageSize, mCurrentNameSize;
	/**
	 * Hold the last alpha values written, so setAlpha runs only when the one-decimal rounded value
	 * changes.
	 */
	private float mCurrentFollowersAlpha, mCurrentContentAlpha;
	/**
	 * Ensures the forced first header pass in the no-picture path runs once.
	 */
	private boolean mHasTriggeredScrollOnce = false;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entity);

	    mToolbar = (Toolbar) findViewById(R.id.toolbar);
	    mToolbar.setTitleTextAppearance(getApplicationContext(), R.style.Toolbar_Title_Bold);
	    mToolbar.setTitle("");
	    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

		    @Override
		    public void onClick(View v) {
			    onBackPressed();
		    }

	    });
	    setMiuiStatusBarDarkMode(this, true);

	    mFollowView = (FollowButton) findViewById(R.id.followView);
	    mViewPager = (ViewPager) findViewById(2131362892);
	    mAdapter = new EntityInfoPagerAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mAdapter);
		mTabLayout = (TabLayout) findViewById(2131362771);
		// Tabs mirror the adapter's pages, so they appear only after setData fills the adapter.
		mTabLayout.setupWithViewPager(mViewPager);
	    mProgressView = (ProgressBar) findViewById(2131362569);
	    mEntityBarItemInfoView = (EntityBarItemInfoView) findViewById(R.id.entity_top_bar_info);
	    mTabLayoutDivider = findViewById(R.id.entity_top_divider);
	    mTabLayoutDivider2 = findViewById(R.id.entity_top_divider2);


	    mNameView = (TextView) findViewById(R.id.team_name);
	    mFollowersView = (TextView) findViewById(R.id.team_followers);
	    mGameView = (AppCompatImageView) findViewById(R.id.team_game);
	    mTopContent = findViewById(R.id.team_top_content);
	    mImageView = (CloudinaryView) findViewById(R.id.team_image);
	    mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	    mImageView.setOnClickListener(new View.OnClickListener() {

		    @Override
		    public void onClick(View v) {
			    // The preview opens only after the entity has loaded and has a URL. The darkness
			    // of the drawable currently shown is passed along with it.
			    if (mEntity != null) {
				    String url = mEntity.getUrl();
				    if (!Utils.isNull(url)) {
					    LinkUtil.openImagePreview(EntityActivity.this,
						    url, Utils.isDark(Utils.drawableToBitmap(mImageView.getDrawable(), !mIsTeam, mIsTeam, 0)),
						    mImageView);
				    }
			    }
		    }

	    });
	    
	    mCollapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
	    mAppBarLayout = (AppBarLayout) findViewById(R.id.appbar);
	    mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

		    @Override
		    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
			    // AppBarLayout reports 0 when fully expanded and negative values while collapsing;
			    // negating gives the distance scrolled, from 0 up to the total scroll range.
			    int offset = -verticalOffset;
			    // The total scroll range is read once, at the first callback. The scrim then
			    // appears when the visible height falls below the range minus 60 dp.
			    if (mMaxScrollRange == 0) {
			    	mMaxScrollRange = appBarLayout.getTotalScrollRange();
			    	mCollapsingToolbar.setScrimVisibleHeightTrigger(mMaxScrollRange - Utils.dip(getBaseContext(), 60.0f));
			    }
			    moveHeader(offset);
		    }

	    });

	    
	    if (getIntent().getExtras() != null) {
			Bundle bundle = getIntent().getExtras();
			
			// get args
			mEntityId = bundle.getLong("argument_team_id", -1);
			mEntityName = bundle.getString("argument_team_name", null);
			int gameId = bundle.getInt("argument_game_id", -1);
			String gameName = bundle.getString("argument_game.name", null);
			// May be null here; setupGameView later falls back to the game from the loaded
			// header's sport.
			mGameInfo = GameInfo.fromIdOrName(gameId, gameName);
			mPageType = EntityModuleFragment.PageType.getFromText(bundle.getString("type", "player"));
			mIsTeam = "team".equals(bundle.getString("type"));
			mImageUrl = bundle.getString("argument_image_url", null);
			mHasPicture = !Utils.isNull(mImageUrl);

			// validate
			if (mEntityId == -1 || mPageType == null) {
				finish();
				return;
			}

			// The intent's image is shown at once so the header looks filled before the network
			// load ends; setHeaderInfo later replaces it with the header image.
			mImageView.loadSimply(mImageUrl, mIsTeam ? CloudinaryView.Type.TeamBig : CloudinaryView.Type.PlayerBig);
			mFollowView.setKeepLocally(false);
			mFollowView.setEntity(mEntityId, !mIsTeam);
			mFollowView.setCallback(mCallback);
			// Positions are computed before loading so the first offset callback has values to
			// interpolate; at this point they rest only on the intent's image URL.
			setupAnimatingValues();

			if (mEntityName != null) {
				mNameView.setText(mEntityName);
			}
			if (mGameInfo != null) {
				setupGameView();
			}
			
			// get model based on id
			getEntity();
		} else {
			// Without extras the screen closes, but the transition names below are still set.
			finish();
		}

	    // lollipop shared elements animation transition
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		    mImageView.setTransitionName("image");
		    mNameView.setTransitionName("name");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The view is sent only when a name is known and the id is nonzero; dimension 10 carries
		// "id:name", for example "42:Falcons".
		if (mEntityName != null && mEntityId != 0) {
			AnalyticsManager.sendView(this,
				mIsTeam ? AnalyticsManager.Category.Team : AnalyticsManager.Category.Player,
				new CustomDimension(10, String.valueOf(mEntityId) + ":" + mEntityName));
		}
	}

	@Nullable
	@Override
	public View getSnackbarView() {
		return findViewById(2131362084);
	}

	/**
	 * Resets the screen to its loading state. The pager is made INVISIBLE rather than GONE so it
	 * keeps its layout space. The error dialog's retry calls this again, which resets the views
	 * the same way.
	 */
	private void getEntity() {
		Utils.setVisibility(mTabLayout, View.GONE);
		Utils.setVisibility(mTabLayoutDivider, View.GONE);
		Utils.setVisibility(mTabLayoutDivider2, View.GONE);
		Utils.setVisibility(mEntityBarItemInfoView, View.GONE);
		Utils.setVisibility(mProgressView, View.VISIBLE);
		Utils.setVisibility(mFollowView, View.GONE);
		Utils.setVisibility(mViewPager, View.INVISIBLE);

		new GetEntityByIdTask(this, mIsTeam, new com.elrirel.android.api.Callback<EntityInfo>() {

			@Override
			public void onSuccessful(EntityInfo entity) {
				// Results that arrive after the activity is no longer active are dropped.
				if (isStillActive()) {
					mEntity = entity;
					setHeaderInfo();
					// The sport comes from the header and defaults to 0. When it is 0, only the
					// header is filled: the progress bar stays visible and the pager stays hidden.
					int sport = 0;
					if (mEntity.header != null) {
						sport = mEntity.header.sport;
					}
					if (sport != 0) {
						mAdapter.setData(EntityActivity.this, mPageType, entity, sport);
						mAdapter.notifyDataSetChanged();
						Utils.setVisibility(mTabLayoutDivider2, View.VISIBLE);
						Utils.setVisibility(mProgressView, View.GONE);
						Utils.setVisibility(mFollowView, View.VISIBLE);
						Utils.setVisibility(mViewPager, View.VISIBLE);
						// Tabs show only when there are two or more pages. This also overrides the
						// divider visibility that setHeaderInfo set from the stats bar.
						if (mAdapter.getCount() > 1) {
							Utils.setVisibility(mTabLayout, View.VISIBLE);
							Utils.setVisibility(mTabLayoutDivider, View.VISIBLE);
						} else {
							Utils.setVisibility(mTabLayout, View.GONE);
							Utils.setVisibility(mTabLayoutDivider, View.GONE);
						}
					}
				}
			}

			@Override
			public void onError(StrafeError error) {
				if (isStillActive()) {
					Utils.setVisibility(mProgressView, View.GONE);
					// The dialog button retries the whole load; dismissing does nothing, leaving
					// the progress bar hidden and the pager invisible.
					showError(new DialogCallback() {

						@Override
						public void onButtonClicked() {
							getEntity();
						}

						@Override
						public void onDismissed() {
						}

					});
				}
			}

			@Override
			public void onCancelled() {
			
			}

		}).execute(mEntityId);
	}

	private void setHeaderInfo() {
		if (mEntity == null) {
			return;
		}

		// Without a game resolved from the intent extras or the header's sport, the loaded entity
		// is not shown and the activity closes.
		setupGameView();
		if (mGameInfo != null) {
			if (mEntity.header != null) {
				mNameView.setText(mEntity.header.name);

				// Team images may keep transparency; player images may not.
				if (mIsTeam) {
					mImageView.setAllowTransparency(true);
				} else {
					mImageView.setAllowTransparency(false);
				}
				mImageView.loadSimply(mEntity.header.image, mEntity.header.getImageType(!mIsTeam, true, false, false));

				// Follower count is formatted for the locale and placed into the num_followers
				// string.
				mFollowersView.setText(getString(R.string.num_followers,
					Utils.formatNumberFitLocale(mEntity.header.followers)));

				// Cleared first so the bar holds only this load's items.
				mEntityBarItemInfoView.clear();
				if (!Utils.isNull(mEntity.header.statsBar)) {
					Utils.setVisibility(mTabLayoutDivider, View.VISIBLE);
					Utils.setVisibility(mEntityBarItemInfoView, View.VISIBLE);
					mEntityBarItemInfoView.addMultipleData(mEntity.header.statsBar);
				} else {
					Utils.setVisibility(mTabLayoutDivider, View.GONE);
					Utils.setVisibility(mEntityBarItemInfoView, View.GONE);
				}
			}
			// Positions computed before the entity loaded assumed a picture; without one they are
			// computed again.
			if (!hasPicture()) {
				// Zero is the flag value that lets setupAnimatingValues run again instead of
				// returning early.
				mStartNameX = 0;
			}
			setupAnimatingValues();
		} else {
			finish();
		}
	}

	/**
	 * The header's sport is consulted only when the intent gave no game. The icon is tinted with
	 * the game's color.
	 */
	private void setupGameView() {
	    if (mGameInfo == null && mEntity != null && mEntity.header != null) {
		    mGameInfo = GameInfo.getGameById(mEntity.header.sport);
	    }
	    if (mGameInfo != null) {
		    mGameView.setImageResource(mGameInfo.getIcon());
		    mGameView.setColorFilter(mGameInfo.getColor());
	    }
    }

	/**
	 * Any toggle, on or off, marks the result as 3 through both setResult and setCustomResult.
	 */
	private FollowButton.Callback mCallback = new FollowButton.Callback() {
	
		@Override
		public void onFollowStateChanged(boolean toggleOn) {
			setResult(3);
			setCustomResult(3);
		}

	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1241 returning result 3 is handled: the pages refresh if any exist, and 3
		// is passed on to this screen's caller.
		switch (requestCode) {
		case 1241:
			switch (resultCode) {
			case 3:
				if (mAdapter != null && isStillActive() && mAdapter.getCount() > 0) {
					mAdapter.refresh();
				}
				setResult(resultCode);
				break;
			}
			break;
		}
	}

    private void moveHeader(int offset) {
    	// Repeated offsets skip all work.
    	if (mLastOffset == offset) {
    		return;
    	}
    	// Returns at once after positions have been computed, so calling it on every offset is
    	// cheap in that case.
    	setupAnimatingValues();
    	mLastOffset = offset;

    	float totalOffset = 1.0f * offset;
		float totalScrollRange = 1.0f * mMaxScrollRange;

    	// Example: offset 100 with range 200 gives fraction 0.5, and the fast-out-slow-in curve
    	// turns that into eased progress. Both values are clamped to 0..1, so an offset of 10
    	// while the range is still 0 (infinity) ends up as 1.
    	float fraction = totalOffset / totalScrollRange;
    	Interpolator accInterpolator = new FastOutSlowInInterpolator();
    	float interpolatorProgress = accInterpolator.getInterpolation(fraction);
    	// Positions and sizes use the eased progress, while the alphas further down use the linear
    	// fraction.
    	if (interpolatorProgress < 0) {
    		interpolatorProgress = 0;
    	} else if (interpolatorProgress > 1) {
    		interpolatorProgress = 1;
    	}

    	if (fraction < 0) {
    		fraction = 0;
    	} else if (fraction > 1) {
    		fraction = 1;
    	}

    	// The image is moved and resized only when a picture exists; otherwise it is removed from
    	// layout.
    	if (hasPicture()) {
    		// IMAGE EVALUATING
    		int imageSize = new IntEvaluator().evaluate(interpolatorProgress, mStartImageSize, mTargetImageSize);
    		int imageY = new IntEvaluator().evaluate(interpolatorProgress, mStartImageY, mTargetImageY);
    		int imageX = new IntEvaluator().evaluate(interpolatorProgress, mStartImageX, mTargetImageX);
    		// Each property is written only when its rounded int value changes, which avoids
    		// redundant translation and layout work on small scrolls.
    		if (imageY != mCurrentImageY) {
    			mCurrentImageY = imageY;
	    		mImageView.setTranslationY(mCurrentImageY);
    		}
    		if (imageX != mCurrentImageX) {
    			mCurrentImageX = imageX;
	    		mImageView.setTranslationX(mCurrentImageX);
    		}
    		if (imageSize != mCurrentImageSize) {
    			mCurrentImageSize = imageSize;
    			// Size changes go through layout params, so the view is laid out at the new size
    			// rather than scaled.
    			CollapsingToolbarLayout.LayoutParams imageParams
    				= (CollapsingToolbarLayout.LayoutParams) mImageView.getLayoutParams();
	    		imageParams.height = mCurrentImageSize;
	    		imageParams.width = mCurrentImageSize;
				mImageView.setLayoutParams(imageParams);
    		}
    		Utils.setVisibility(mImageView, View.VISIBLE);
    	} else {
    		Utils.setVisibility(mImageView, View.GONE);
    	}

    	// GAME EVALUATING

		int gameX = new IntEvaluator().evaluate(interpolatorProgress, mStartGameX, mTargetGameX);
		int gameY = new IntEvaluator().evaluate(interpolatorProgress, mStartGameY, mTargetGameY);
		int gameSize = new IntEvaluator().evaluate(interpolatorProgress, mStartGameSize, mTargetGameSize);
		if (mCurrentGameX != gameX) {
			mCurrentGameX = gameX;
			mGameView.setTranslationX(mCurrentGameX);
		}
		if (mCurrentGameY != gameY) {
			mCurrentGameY = gameY;
			mGameView.setTranslationY(mCurrentGameY);
		}
		if (mCurrentGameSize != gameSize) {
			mCurrentGameSize = gameSize;
			CollapsingToolbarLayout.LayoutParams gameParams
				= (CollapsingToolbarLayout.LayoutParams) mGameView.getLayoutParams();
			gameParams.height = mCurrentGameSize;
			gameParams.width = mCurrentGameSize;
			mGameView.setLayoutParams(gameParams);
		}

		// NAME EVALUATING
		int nameY = new IntEvaluator().evaluate(interpolatorProgress, mStartNameY, mTargetNameY);
		int nameX = new IntEvaluator().evaluate(interpolatorProgress, mStartNameX, mTargetNameX);
		int nameSize = new IntEvaluator().evaluate(interpolatorProgress, mStartNameSize, mTargetNameSize);
		int nameHeight = new IntEvaluator().evaluate(interpolatorProgress, mStartNameHeight, mTargetNameHeight);
		int nameWidth = new IntEvaluator().evaluate(interpolatorProgress, mStartNameWidth, mTargetNameWidth);
		if (mCurrentNameX != nameX) {
			mCurrentNameX = nameX;
			mNameView.setTranslationX(nameX);
		}
		if (mCurrentNameY != nameY) {
			mCurrentNameY = nameY;
			mNameView.setTranslationY(mCurrentNameY);
		}
		if (mCurrentNameSize != nameSize) {
			mCurrentNameSize = nameSize;
			// Start and target sizes are equal in both layouts, so the text size stays constant
			// while the name box's height and width animate.
			mNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mCurrentNameSize);
		}
		if (mCurrentNameHeight != nameHeight || mCurrentNameWidth != nameWidth) {
			mCurrentNameHeight = nameHeight;
			mCurrentNameWidth = nameWidth;
			CollapsingToolbarLayout.LayoutParams nameParams
				= (CollapsingToolbarLayout.LayoutParams) mNameView.getLayoutParams();
			nameParams.height = mCurrentNameHeight;
			nameParams.width = mCurrentNameWidth;
			mNameView.setLayoutParams(nameParams);
		}

		// FOLLOWERS EVALUATING
		int followersY = new IntEvaluator().evaluate(interpolatorProgress, mStartFollowersY, mTargetFollowersY);
		int followersX = new IntEvaluator().evaluate(interpolatorProgress, mStartFollowersX, mTargetFollowersX);
		if (mCurrentFollowersX != followersX) {
			mCurrentFollowersX = followersX;
			mFollowersView.setTranslationX(mCurrentFollowersX);
		}
		if (mCurrentFollowersY != followersY) {
			mCurrentFollowersY = followersY;
			mFollowersView.setTranslationY(mCurrentFollowersY);
		}

		// Runs from 1 to -1 over the scroll, so followers are fully faded at fraction 0.5 and the
		// value turns negative after that.
		float followersAlpha = new FloatEvaluator().evaluate(fraction, 1.0f, -1.0f);
		float followersAlphaDecimal = Utils.roundToDecimals(followersAlpha, 1);
		if (mCurrentFollowersAlpha != followersAlphaDecimal) {
			mCurrentFollowersAlpha = followersAlphaDecimal;
			mFollowersView.setAlpha(mCurrentFollowersAlpha);
		}

		// Runs from 1 to 0; for example, fraction 0.25 gives 0.75. Any negative rounded value is
		// clamped to 0.
		float contentAlpha = new FloatEvaluator().evaluate(fraction, 1.0f, 0.0f);
		float contentAlphaDecimal = Utils.roundToDecimals(contentAlpha, 1);
		if (contentAlphaDecimal < 0) {
			contentAlphaDecimal = 0;
		}
		if (mCurrentContentAlpha != contentAlphaDecimal) {
			mCurrentContentAlpha = contentAlphaDecimal;
			mTopContent.setAlpha(mCurrentContentAlpha);
		}
    }

	/**
	 * Computes all start and target values unless mStartNameX is already nonzero. Lengths are
	 * given in dp and turned into pixels with Utils.dip. Name widths come from the screen width in
	 * pixels.
	 */
	private void setupAnimatingValues() {
		if (mStartNameX != 0) {
			return;
		}

		float screenWidth = Utils.getScreenWidth(this);

		// With a picture, the layout is fixed in dp. For example, gameExpandedY = 72 + (24 - 16) /
		// 2 = 76, gameCollapsedX = 56 + 28 + 6 = 90, gameCollapsedY = 28 - 7 = 21, nameCollapsedX
		// = 90 + 14 + 2 = 106, and followersExpandedY = 76 + 16 + 4 = 96.
		if (hasPicture()) {
			final float expandedTopEmptySpace = 64;
			final float imageSize = (int)Utils.dimen(this, R.dimen.team_image_size);
			float imageExpandedY = 56;
			float imageExpandedX = expandedTopEmptySpace;
			float imageCollapsedSize = 28;
			float imageCollapsedY = 14;
			float imageCollapsedX = 56;

			float gameSize = 16;
			float gameSpaceLeft = 12;
			float gameSpaceRight = 4;
			float gameCollapsedSize = 14;
			float gameExpandedX = imageExpandedX + imageSize + gameSpaceLeft;
			float gameExpandedY = 72 + (24 - gameSize) / 2;
			float gameCollapsedX = imageCollapsedX + imageCollapsedSize + (gameSpaceLeft / 2);
			float gameCollapsedY = (56 / 2) - (gameCollapsedSize / 2);

			float nameCollapsedY = 0;
			float nameExpandedY = 72;
			float nameExpandedX = gameExpandedX + gameSize + gameSpaceRight;
			float nameCollapsedX = gameCollapsedX + gameCollapsedSize + (gameSpaceRight / 2);
			// The name box fills the screen from its left edge, leaving 8 dp at the right when
			// expanded and 56 dp when collapsed.
			float nameExpandedWidth = screenWidth - Utils.dip(this, nameExpandedX) - Utils.dip(this, 8);
			float nameCollapsedWidth = screenWidth - Utils.dip(this, nameCollapsedX) - Utils.dip(this, 56);

			float followersExpandedY = gameExpandedY + gameSize + 4;
			float followersCollapsedY = nameCollapsedY + 24;
			float followersExpandedX = gameExpandedX;
			float followersCollapsedX = nameCollapsedX;

			// IMAGE
			mStartImageX = Utils.dip(this, imageExpandedX);
			mStartImageY = Utils.dip(this, imageExpandedY);
			mTargetImageX = Utils.dip(this, imageCollapsedX);
			mTargetImageY = Utils.dip(this, imageCollapsedY);
			mStartImageSize = Utils.dip(this, imageSize);
			mTargetImageSize = Utils.dip(this, imageCollapsedSize);

			// GAME
			mStartGameX = Utils.dip(this, gameExpandedX);
			mStartGameY = Utils.dip(this, gameExpandedY);
			mTargetGameX = Utils.dip(this, gameCollapsedX);
			mTargetGameY = Utils.dip(this, gameCollapsedY);
			mStartGameSize = Utils.dip(this, gameSize);
			mTargetGameSize = Utils.dip(this, gameCollapsedSize);

			// NAME
			mStartNameX = Utils.dip(this, nameExpandedX);
			mStartNameY = Utils.dip(this, nameExpandedY);
			mTargetNameX = Utils.dip(this, nameCollapsedX);
			mTargetNameY = Utils.dip(this, nameCollapsedY);
			mStartNameHeight = Utils.dip(this, 24);
			mTargetNameHeight = Utils.dip(this, 56);
			mStartNameWidth = (int) nameExpandedWidth;
			mTargetNameWidth = (int) nameCollapsedWidth;
			mStartNameSize = 20; // sp
			mTargetNameSize = 20; // sp
			mTargetNameMargin = Utils.dip(this, 56);

			// FOLLOWERS
			mStartFollowersX = Utils.dip(this, followersExpandedX);
			mStartFollowersY = Utils.dip(this, followersExpandedY);
			mTargetFollowersX = Utils.dip(this, followersCollapsedX);
			mTargetFollowersY = Utils.dip(this, followersCollapsedY);
		} else {
			// Without a picture, the views stay transparent until centered positions are known;
			// name, followers and game are restored to alpha 1 later, while the image stays at 0.
			mNameView.setAlpha(0);
			mImageView.setAlpha(0);
			mFollowersView.setAlpha(0);
			mGameView.setAlpha(0);

			// we have to do this dirty thread hack because we don't know when actual textview is populated with
			// correct width to base name width off of

			// NO IMAGE
			final EntityActivity activity = this;

			// Centering needs the measured widths of the name and followers, so this thread waits
			// until both report a positive width before computing.
			new Thread(new Runnable() {

				@Override
				public void run() {
					// wait for name width to be populated
					// we are looking for name view in respect to total screen width
					while (mNameView.getWidth() <= 0 || mFollowersView.getWidth() <= 0) {
						
					}
					float nameWidth = mNameView.getWidth();
					float followersWidth = mFollowersView.getWidth();
					Log.d(getTag(), "post: " + hasPicture() + ", " + nameWidth + ", " + followersWidth);
					Log.d(getTag(), "post inner: " + hasPicture());
					// On the UI thread, the header is moved to 10 and then to 0 so both passes
					// apply past the repeat check. The image translation is then reset to its
					// start values.
					if (!mHasTriggeredScrollOnce) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								mHasTriggeredScrollOnce = true;
								// required to been done initially so drawing looks correct on first run
								moveHeader(10);
								moveHeader(0);
								Log.d(getTag(), "Move header: 0, 10");
								mImageView.setTranslationY(mStartImageY);
								mImageView.setTranslationX(mStartImageX);
							}
						});
					}
					float gameSize = 18;
					float gameCollapsedSize = 18;
					float gameSpaceRight = 8;
					// Game icon and name are centered as a pair: with a 1080 px screen, a density
					// of 3 (half icon = 27 px) and a 300 px name, 540 - 27 - 150 = 363 px. This
					// value is already in pixels, so it is cast rather than passed through dip.
					float gameExpandedX = (screenWidth / 2) - Utils.dip(activity, gameSize / 2) - (nameWidth / 2);
					// In dp, unlike gameExpandedX: 80 + (24 - 18) / 2 = 83, converted when
					// assigned below.
					float gameExpandedY = 80 + (24 - gameSize) / 2;
					float gameCollapsedX = 56;
					// Centers the 18 dp icon vertically in a 56 dp bar: 28 - 9 = 19 dp, already in
					// pixels.
					float gameCollapsedY = (Utils.dip(activity, 56) / 2) - Utils.dip(activity, gameCollapsedSize / 2);
					float nameExpandedX = gameExpandedX + Utils.dip(activity, gameSize) + Utils.dip(activity, gameSpaceRight);
					float nameExpandedY = 80;
					float nameCollapsedX = (Utils.dip(activity, gameCollapsedX + gameSpaceRight)) + Utils.dip(activity, gameCollapsedSize);
					float nameCollapsedY = 0;
					float followersExpandedY = gameExpandedY + gameSize + 4;
					float followersCollapsedY = nameCollapsedY + Utils.dip(activity, 56) - Utils.dip(activity, 24);
					// Followers are centered on their own measured width.
					float followersExpandedX = (screenWidth / 2) - (followersWidth / 2);
					float followersCollapsedX = nameCollapsedX;
					float nameExpandedHeight = 24;
					float nameCollapsedHeight = 56;

					// IMAGE
					mStartImageX = 0;
					mStartImageY = 0;
					mTargetImageX = 0;
					mTargetImageY = 0;
					mStartImageSize = 0;
					mTargetImageSize = 0;

					// GAME
					mStartGameSize = Utils.dip(activity, gameSize);
					mTargetGameSize = Utils.dip(activity, gameCollapsedSize);
					mStartGameX = (int) gameExpandedX;
					mStartGameY = Utils.dip(activity, gameExpandedY);
					mTargetGameX = Utils.dip(activity, gameCollapsedX);
					mTargetGameY = (int) gameCollapsedY;

					// NAME
					mStartNameX = (int) nameExpandedX;
					mStartNameY = Utils.dip(activity, nameExpandedY);
					mTargetNameX = (int) nameCollapsedX;
					mTargetNameY = Utils.dip(activity, nameCollapsedY);
					mStartNameHeight = Utils.dip(activity, nameExpandedHeight);
					mTargetNameHeight = Utils.dip(activity, nameCollapsedHeight);
					mStartNameSize = 18; // sp
					mTargetNameSize = 18; // sp
					mTargetNameMargin = Utils.dip(activity, 56);

					// FOLLOWERS
					mStartFollowersX = (int) followersExpandedX;
					mStartFollowersY = Utils.dip(activity, followersExpandedY);
					mTargetFollowersX = (int) followersCollapsedX;
					mTargetFollowersY = (int) followersCollapsedY;
					
					// Once the values are set, the name, followers and game become visible again
					// on the UI thread.
					runOnUiThread(new Runnable() {
					
						@Override
						public void run() {
							mFollowersView.setAlpha(1);
							mNameView.setAlpha(1);
							mGameView.setAlpha(1);
						}
					});
				}
			}).start();
		}
	}
	

    /**
     * Returns false only when the intent had no image URL and the loaded entity has no header or
     * an empty header image. Before loading, it returns true even without a URL, so the picture
     * layout is computed first and redone in setHeaderInfo.
     */
    public boolean hasPicture() { 
    	if (!mHasPicture && mEntity != null && (mEntity.header == null || Utils.isNull(mEntity.header.image))) {
    		// invalid image
    		return false;
    	}
    	return true;
    }

}
