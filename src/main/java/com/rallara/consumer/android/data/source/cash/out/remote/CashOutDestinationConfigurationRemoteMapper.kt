/*
 * Converts destination configurations between the domain type and the generated API model, field
 * by field and in both directions. Both directions cover the same fifteen fields.
 */
package com.rallara.consumer.android.data.source.cash.out.remote

import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationConfiguration

class CashOutDestinationConfigurationRemoteMapper {

  /**
   * A null remote configuration becomes a default-constructed domain configuration instead of
   * null.
   */
  fun fromRemote(remote: com.rallara.mobile_ui_client.model.CashOutDestinationConfiguration?): CashOutDestinationConfiguration =
          if (remote != null)
            /**
             * The arguments are positional, so their order has to match the constructor's
             * parameter order or the values land in the wrong fields.
             */
            CashOutDestinationConfiguration(
              remote.email, remote.firstName, remote.lastName, remote.lastFour, remote.institutionName, remote.plaidLinkPublicToken,
              remote.plaidLinkAccountId, remote.dwollaFundingSource, remote.dwollaCustomer,
              remote.address1, remote.address2, remote.locality, remote.region, remote.postCode, remote.countryCode
            )
          else CashOutDestinationConfiguration()

  /**
   * Builds a new API model and sets each field from the domain configuration, passing values
   * through without conversion.
   */
  fun toRemote(config: CashOutDestinationConfiguration): com.rallara.mobile_ui_client.model.CashOutDestinationConfiguration =
          com.rallara.mobile_ui_client.model.CashOutDestinationConfiguration().also {
          it.email=config.email
          it.firstName=config.firstName
          it.lastName=config.lastName
          it.lastFour=config.lastFour
          it.institutionName=config.institutionName
          it.plaidLinkPublicToken=config.plaidLinkPublicToken
          it.plaidLinkAccountId=config.plaidLinkAccountId
          it.dwollaFundingSource=config.dwollaFundingSource
          it.dwollaCustomer=config.dwollaCustomer
          it.address1=config.address1
          it.address2=config.address2
          it.locality=config.locality
          it.region=config.region
          it.postCode=config.postCode
          it.countryCode=config.countryCode
        }
}
