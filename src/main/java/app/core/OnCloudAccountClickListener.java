package app.core;

import com.fendatec.wordoffice.model.data.CloudAccountDto;

/** Clicks on a row of the cloud account list: the row itself opens the account, its button signs it out. */
public interface OnCloudAccountClickListener {
    void onItemClick(CloudAccountDto account);

    void onLogoutClick(CloudAccountDto account);
}
