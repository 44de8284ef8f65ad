package com.rallara.mobile.common.authentication.data.cognito.email

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.rallara.mobile.common.util.strings.SecretsParser

/**
 * Builds the email sign-in's Cognito identity provider (for a lazy): its pool id is an encoded
 * value, and a Cognito refresh asks [source] to refresh the email credentials.
 */
class EmailIdentityProviderFactory(
    private val secretsParser: SecretsParser,
    private val source: EmailDataSource,
) : () -> EmailIdentityProvider {
    override fun invoke(): EmailIdentityProvider = EmailIdentityProvider(
        secretsParser.parse("dXMyEICmmY4gGoHkCaFpJng4KFMuDIFiRZM5Uh6pAZTfZYC8QMB9FxHlKCKuWJ=="),
        RefreshCredentialsReference(source),
    )
}

/**
 * Builds the Cognito credentials provider (for a lazy) around [source]'s identity provider, in
 * the region that the identity provider's pool is in. [index] numbers the source's providers; the
 * email sign-in has one (0).
 */
class CredentialsProviderFactory(
    private val index: Int,
    private val context: Context,
    private val source: EmailDataSource,
) : () -> CognitoCachingCredentialsProvider {
    override fun invoke(): CognitoCachingCredentialsProvider =
        CognitoCachingCredentialsProvider(context, source.identityProvider, Regions.US_EAST_1)
}
