package profile

/**
 * The employer profile query of the other schema version: its credentials are the employer
 * profile's.
 */
class GetEmployerProfileQuery {
    typealias CesuCredentials = app.graphql.adapter.EmployerProfile.CesuCredentials2
}
